// Stand-in for the maker's runtime: one DOM builder per thread.
package fr.pcsoft.wdjava.xml;

import javax.xml.parsers.DocumentBuilder;

final class DocumentBuilderThreadLocal extends ThreadLocal<DocumentBuilder> {
    @Override
    protected DocumentBuilder initialValue() {
        return XmlUtils.createDocumentBuilder();
    }
}
