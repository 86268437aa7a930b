/*
 * Reads each WSDL document through the URL it declares, after the app is started, and checks its
 * structure. The root must be a WSDL definitions element with the expected target namespace and
 * operation count, and a declared SOAP address that the URL starts with. It then checks that
 * WsdlParser fails on each document with an empty message, and that its message names the path
 * when the file does not exist.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class WsdlParserTest {
    private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

    @Test
    public void eachShippedWsdlIsReadThroughItsDeclaredUrl() {
        Demarrage.lancer();
        String[] urls = {"http://203.0.113.10:8181/WBS_PUSH_WEB/awws/MCM.awws?wsdl",
                "https://efacture.example/WBS_VITBANK_BABF_WEB/awws/WBS_vitbank.awws?wsdl",
                "https://efacture.example/WBS_EFACTURE_BABF_WEB/awws/WBS_EFACTURE_BABF.awws?wsdl"};
        String[] services = {"MCM", "WBS_vitbank", "WBS_EFACTURE_BABF"};
        // Operations expected in each document's first portType, in the same order as urls and
        // services.
        int[] operations = {1, 2, 2};
        for (int i = 0; i < urls.length; i++) {
            Element racine = XmlUtils.parseDocumentFromUrl(XmlUtils.getDocumentBuilder(), urls[i]).getDocumentElement();
            assertEquals("definitions", racine.getLocalName());
            assertEquals(WSDL, racine.getNamespaceURI());
            assertEquals("urn:" + services[i], XmlUtils.getAttributeValue("targetNamespace", null, racine));
            Element portType = (Element) racine.getElementsByTagNameNS(WSDL, "portType").item(0);
            assertEquals(operations[i], portType.getElementsByTagNameNS(WSDL, "operation").getLength());
            Element adresse = (Element) racine.getElementsByTagNameNS("http://schemas.xmlsoap.org/wsdl/soap/", "address").item(0);
            // The declared SOAP address must be a prefix of the URL the document was read from.
            assertTrue(urls[i].startsWith(XmlUtils.getAttributeValue("location", null, adresse)));

            // The document is read; the parser then stops at its first check, its tag names being blank hidden strings.
            String url = urls[i];
            assertEquals("", assertThrows(WSException.class, () -> new WsdlParser().parse(url)).getMessage());
        }
        // A missing file gives a WSException whose message holds its path.
        WSException absent = assertThrows(WSException.class, () -> new WsdlParser().parse("file:///absent/MCM.wsdl"));
        assertTrue(absent.getMessage().contains("/absent/MCM.wsdl"));
    }
}
