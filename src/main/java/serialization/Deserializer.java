/*
 * Reader contract with two methods: deserialize builds an object from the given decoder, and
 * getDescriptor returns an f_2.
 */
package serialization;

import e3.f_2;

import f3.c_2;

public interface Deserializer {
    Object deserialize(c_2 decoder);

    f_2 getDescriptor();
}
