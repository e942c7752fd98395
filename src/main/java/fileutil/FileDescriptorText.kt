package fileutil

import java.io.FileDescriptor
import java.io.FileInputStream

/** The whole content of the file behind this descriptor, as UTF-8 text; the descriptor stays open. */
fun FileDescriptor.readAsString(): String = FileInputStream(this).bufferedReader(Charsets.UTF_8).readText()
