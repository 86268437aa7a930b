/*
 * Builds a SoapCall for a binding operation made by hand and checks that its target and serializer
 * follow the binding. With the default binding, the target is derived from the namespace and the
 * operation name, and the ksoap2 serializer uses the SOAP 1.1 envelope, implicit types, no .NET
 * mode, Base64 for byte arrays and StringMapping for strings. Setting SOAP 1.2, a custom protocol
 * and a soapAction then changes the target, the envelope namespace and the serializer's type.
 */
package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.ws.soap.codec.Base64ByteArrayMapping;
import fr.pcsoft.wdjava.ws.soap.codec.StringMapping;
import fr.pcsoft.wdjava.ws.wsdl.Binding;
import fr.pcsoft.wdjava.ws.wsdl.BindingOperation;
import fr.pcsoft.wdjava.ws.wsdl.WsRequestConfig;
import fr.pcsoft.wdjava.ws.wsdl.WsService;
import fr.pcsoft.wdjava.ws.wsdl.WsSoapProtocol;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoapCallTest {
    private static final String NS = "urn:WBS_EFACTURE_BABF";
    private static final String ADRESSE = "https://efacture.example/WBS_EFACTURE_BABF_WEB/awws/WBS_EFACTURE_BABF.awws";

    @Test
    public void buildsTheEnvelopeOfAnOperation() {
        WsdlDocument wsdl = new WsdlDocument();
        wsdl.getDefinitions().targetNamespace = NS;
        Binding binding = wsdl.getDefinitions().createBinding("WBS_EFACTURE_BABFBinding");
        BindingOperation operation = new BindingOperation("GetBill");
        // The operation is linked to its binding, and the second half shows that SoapCall's target
        // and envelope change with that binding's settings.
        operation.binding = binding;

        SoapCall appel = new SoapCall(new WsRequestConfig(new WsService(wsdl), operation), ADRESSE, NS);
        // Only the start and end are checked, so the separator between the namespace and the
        // operation name is left open.
        assertTrue(appel.target.startsWith(NS) && appel.target.endsWith("GetBill"));
        // 110 is ksoap2's value for SOAP 1.1, matching the 1.1 envelope namespace ENV checked
        // next.
        assertEquals(110, appel.serializer.version);
        assertEquals(SoapSerializationEnvelope.ENV, appel.serializer.env);
        assertTrue(appel.serializer.implicitTypes);
        assertFalse(appel.serializer.dotNet);
        assertTrue(appel.serializer.marshals.get(byte[].class) instanceof Base64ByteArrayMapping);
        assertTrue(appel.serializer.marshals.get(String.class) instanceof StringMapping);

        // Once the binding is switched to SOAP 1.2 with a custom protocol and the operation has an
        // explicit soapAction, the target becomes that action unchanged and the envelope uses the
        // 2003 namespace.
        binding.soapVersion = SoapVersion.SOAP_12;
        binding.protocol = WsSoapProtocol.CUSTOM;
        operation.soapAction = NS + "/GetBill";
        SoapCall soap12 = new SoapCall(new WsRequestConfig(new WsService(wsdl), operation), ADRESSE, NS);
        assertEquals(NS + "/GetBill", soap12.target);
        assertEquals(SoapSerializationEnvelope.ENV2003, soap12.serializer.env);
        // The serializer is then a WsSoapSerializer.
        assertTrue(soap12.serializer instanceof WsSoapSerializer);
    }
}
