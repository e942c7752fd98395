// Stand-in for androidx.appsearch.app.DocumentClassFactory (androidx.appsearch is not served here):
// what a generated "$$__AppSearch__" class offers for its document class.
package androidx.appsearch.app;

import androidx.appsearch.exceptions.AppSearchException;

import java.util.List;
import java.util.Map;

public interface DocumentClassFactory<T> {
    String getSchemaName();

    AppSearchSchema getSchema() throws AppSearchException;

    List<Class<?>> getDependencyDocumentClasses() throws AppSearchException;

    GenericDocument toGenericDocument(T document) throws AppSearchException;

    T fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> documentClassMap)
            throws AppSearchException;
}
