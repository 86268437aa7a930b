/*
 * Reads a WSDL document from a location into a WsdlDocument model. parse loads the XML, and
 * parseDefinitions walks the root element, passing each child to handlers for schemas, messages,
 * port types, bindings, services and imports. When a message, port type or binding is referenced
 * before it is declared, a placeholder marked stub is created; a later declaration with the same
 * name reuses that object and clears the flag. Complex types are queued in deferredItems and
 * resolved only after every imported document has been read. The static schemasByLocation map,
 * cleared by each parse, keeps a schema location from being loaded twice.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.Convert;
import fr.pcsoft.wdjava.core.application.ExecutionMode;
import fr.pcsoft.wdjava.core.context.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.features.Features;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexContent;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.Derivation;
import fr.pcsoft.wdjava.ws.wsdl.schema.ElementContainer;
import fr.pcsoft.wdjava.ws.wsdl.schema.Extension;
import fr.pcsoft.wdjava.ws.wsdl.schema.Restriction;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaAttribute;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SimpleType;
import fr.pcsoft.wdjava.xml.QName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Instances carry only the deferred complex-type queue; everything else is static, including the
 * schema cache shared by every instance.
 */
public final class WsdlParser {
   /**
    * Tag, attribute and namespace names, each built once by unscramble in the static initializer;
    * the public ones are read by other classes.
    */
   private static final String restrictionTag;
   private static final String wsdlNamespace;
   private static final String alternateCompositorTag;
   private static final String inputTag;
   public static final String instanceNamespace;
   private static final String faultTag;
   private static final String documentationTag;
   private static final String elementTag;
   private static final String portTag;
   private static final String bodyTag;
   private static final String typesTag;
   private static final String useAttr;
   public static final String soapActionAttr;
   public static final String typeAttr;
   private static final String operationTag;
   private static final String baseAttr;
   private static final String importTag;
   private static final String redefineTag;
   private static final String schemaLocationAttr;
   private static final String includeTag;
   private static final String encodingStyleAttr;
   private static final String namespaceAttr;
   public static final String minOccursAttr;
   private static final String complexTypeTag;
   private static final String arrayTypeAttr;
   public static final String maxOccursAttr;
   private static final String soap11Namespace;
   private static final String simpleTypeTag;
   private static final String nameAttr;
   private static final String serviceTag;
   private static final String locationAttr;
   private static final String nillableAttr;
   private static final String messageTag;
   private static final String soapEncodingNamespace;
   private static final String bindingTag;
   public static final String styleAttr;
   private static final String compositorTag;
   private static final String outputTag;
   private static final String soap12Namespace;
   private static final String parameterOrderAttr;
   private static final String headerTag;
   private static final String definitionsTag;
   private static final String complexContentTag;
   private static final String partTag;
   private static final String extensionTag;
   private static final String schemaTag;
   private static final String attributeTag;
   private static final String transportAttr;
   private static final String addressTag;
   public static final String unboundedValue;
   private static final String portTypeTag;
   public static final String elementFormDefaultAttr;
   private static final String arrayTag;
   private static final String targetNamespaceAttr;
   /**
    * Nine strings used by index: most are MessageBuilder keys or debug-check texts, index 6 is
    * concatenated into a load error, and index 5 is the value the nillable attribute is compared
    * against.
    */
   private static final String[] errorMessages;
   /**
    * Names matched against XmlUtils.toQName of child elements; all the WSDL ones share
    * wsdlNamespace, so an element only matches when both its namespace and its local name agree.
    */
   private static final QName definitionsElement;
   private static final QName typesElement;
   private static final QName messageElement;
   private static final QName portTypeElement;
   private static final QName bindingElement;
   private static final QName serviceElement;
   private static final QName importElement;
   private static final QName partElement;
   private static final QName operationElement;
   private static final QName inputElement;
   private static final QName outputElement;
   private static final QName faultElement;
   private static final QName portElement;
   /**
    * Three schema element names that differ only by namespace, so isSchema accepts a schema root
    * in any of three namespaces.
    */
   private static final QName currentSchemaElement;
   private static final QName previousSchemaElement;
   private static final QName draftSchemaElement;
   public static final QName wsdlArrayType;
   /**
    * SOAP 1.1 and 1.2 variants of the same local names, checked side by side so either protocol
    * version is accepted.
    */
   private static final QName soap11Binding;
   private static final QName soap12Binding;
   private static final QName soap11Operation;
   private static final QName soap12Operation;
   private static final QName soap11Header;
   private static final QName soap12Header;
   private static final QName soap11Body;
   private static final QName soap12Body;
   /**
    * Public encoding names, built from soapEncodingNamespace and used outside this parser.
    */
   public static final QName encodingArray;
   public static final QName encodingArrayType;
   /**
    * Keyed by the location string given to parseSchema; an entry is stored before the schema's
    * children are read, so an import or include cycle finds it and stops instead of reloading.
    */
   private static Map<String, Schema> schemasByLocation;
   // Complex types resolved once the whole document has been read
   private LinkedList<DeferredItem> deferredItems = null;

   static {
      // Each string constant must be assigned before the QName constants below that are built from
      // it, since a blank final cannot be read before it is set.
      String[] messages = new String[9];
      restrictionTag = unscramble(xorChars(""));
      wsdlNamespace = unscramble(xorChars(""));
      alternateCompositorTag = unscramble(xorChars(""));
      inputTag = unscramble(xorChars(""));
      instanceNamespace = unscramble(xorChars(""));
      faultTag = unscramble(xorChars(""));
      documentationTag = unscramble(xorChars(""));
      elementTag = unscramble(xorChars(""));
      portTag = unscramble(xorChars(""));
      bodyTag = unscramble(xorChars(""));
      typesTag = unscramble(xorChars(""));
      useAttr = unscramble(xorChars(""));
      soapActionAttr = unscramble(xorChars(""));
      typeAttr = unscramble(xorChars(""));
      operationTag = unscramble(xorChars(""));
      baseAttr = unscramble(xorChars(""));
      importTag = unscramble(xorChars(""));
      redefineTag = unscramble(xorChars(""));
      schemaLocationAttr = unscramble(xorChars(""));
      includeTag = unscramble(xorChars(""));
      encodingStyleAttr = unscramble(xorChars(""));
      namespaceAttr = unscramble(xorChars(""));
      minOccursAttr = unscramble(xorChars(""));
      complexTypeTag = unscramble(xorChars(""));
      arrayTypeAttr = unscramble(xorChars(""));
      maxOccursAttr = unscramble(xorChars(""));
      soap11Namespace = unscramble(xorChars(""));
      simpleTypeTag = unscramble(xorChars(""));
      nameAttr = unscramble(xorChars(""));
      serviceTag = unscramble(xorChars(""));
      locationAttr = unscramble(xorChars(""));
      nillableAttr = unscramble(xorChars(""));
      messageTag = unscramble(xorChars(""));
      soapEncodingNamespace = unscramble(xorChars(""));
      bindingTag = unscramble(xorChars(""));
      styleAttr = unscramble(xorChars(""));
      compositorTag = unscramble(xorChars(""));
      outputTag = unscramble(xorChars(""));
      soap12Namespace = unscramble(xorChars(""));
      parameterOrderAttr = unscramble(xorChars(""));
      headerTag = unscramble(xorChars(""));
      definitionsTag = unscramble(xorChars(""));
      complexContentTag = unscramble(xorChars(""));
      partTag = unscramble(xorChars(""));
      extensionTag = unscramble(xorChars(""));
      schemaTag = unscramble(xorChars(""));
      attributeTag = unscramble(xorChars(""));
      transportAttr = unscramble(xorChars(""));
      addressTag = unscramble(xorChars(""));
      unboundedValue = unscramble(xorChars(""));
      portTypeTag = unscramble(xorChars(""));
      elementFormDefaultAttr = unscramble(xorChars(""));
      arrayTag = unscramble(xorChars(""));
      targetNamespaceAttr = unscramble(xorChars(""));
      messages[0] = unscramble(xorChars(""));
      messages[1] = unscramble(xorChars(""));
      messages[2] = unscramble(xorChars(""));
      messages[3] = unscramble(xorChars(""));
      messages[4] = unscramble(xorChars(""));
      messages[5] = unscramble(xorChars(""));
      messages[6] = unscramble(xorChars(""));
      messages[7] = unscramble(xorChars(""));
      messages[8] = unscramble(xorChars(""));
      errorMessages = messages;
      // Every WSDL structural element is qualified with wsdlNamespace.
      definitionsElement = new QName(wsdlNamespace, definitionsTag);
      typesElement = new QName(wsdlNamespace, typesTag);
      messageElement = new QName(wsdlNamespace, messageTag);
      portTypeElement = new QName(wsdlNamespace, portTypeTag);
      bindingElement = new QName(wsdlNamespace, bindingTag);
      serviceElement = new QName(wsdlNamespace, serviceTag);
      importElement = new QName(wsdlNamespace, importTag);
      partElement = new QName(wsdlNamespace, partTag);
      operationElement = new QName(wsdlNamespace, operationTag);
      inputElement = new QName(wsdlNamespace, inputTag);
      outputElement = new QName(wsdlNamespace, outputTag);
      faultElement = new QName(wsdlNamespace, faultTag);
      portElement = new QName(wsdlNamespace, portTag);
      // Each of the three schema names gets its own namespace string from unscramble, paired with
      // the same schemaTag.
      currentSchemaElement = new QName(unscramble(xorChars("")), schemaTag);
      previousSchemaElement = new QName(unscramble(xorChars("")), schemaTag);
      draftSchemaElement = new QName(unscramble(xorChars("")), schemaTag);
      wsdlArrayType = new QName(wsdlNamespace, arrayTypeAttr);
      soap11Binding = new QName(soap11Namespace, bindingTag);
      soap12Binding = new QName(soap12Namespace, bindingTag);
      soap11Operation = new QName(soap11Namespace, operationTag);
      soap12Operation = new QName(soap12Namespace, operationTag);
      soap11Header = new QName(soap11Namespace, headerTag);
      soap12Header = new QName(soap12Namespace, headerTag);
      soap11Body = new QName(soap11Namespace, bodyTag);
      soap12Body = new QName(soap12Namespace, bodyTag);
      encodingArray = new QName(soapEncodingNamespace, arrayTag);
      encodingArrayType = new QName(soapEncodingNamespace, arrayTypeAttr);
      // Created here and emptied at the start of every parse.
      schemasByLocation = new HashMap<>();
   }

   /**
    * Replaces any earlier content of complexType with a new ComplexContent and records each
    * extension or restriction child, in document order, as a Derivation; other children are
    * ignored. Child names are compared in the namespace of the complexContent element itself, so
    * the schema namespace prefix does not matter.
    */
   private final ComplexContent parseComplexContent(ComplexType complexType, Element element) {
      try {
         // Assigned before the children are walked, so the type already holds this content while
         // its derivations are filled.
         complexType.content = new ComplexContent();
         ComplexContent content = complexType.content;
         QName extension = new QName(element.getNamespaceURI(), extensionTag);
         QName restriction = new QName(element.getNamespaceURI(), restrictionTag);
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         while (child != null) {
            QName childName = XmlUtils.toQName(child);
            if (childName.equals(extension)) {
               Schema schema = complexType.getSchema();
               Extension derivation = new Extension();
               // Created lazily: content with no extension or restriction keeps a null derivations
               // list.
               if (content.derivations == null) {
                  content.derivations = new LinkedList<>();
               }
               // The derivation is added first, then parseDerivation fills its base, attributes
               // and nested elements in place.
               content.derivations.add(derivation);
               parseDerivation(schema, derivation, child);
            } else if (childName.equals(restriction)) {
               Schema schema = complexType.getSchema();
               Restriction derivation = new Restriction();
               if (content.derivations == null) {
                  content.derivations = new LinkedList<>();
               }
               content.derivations.add(derivation);
               parseDerivation(schema, derivation, child);
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
         return content;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a ComplexType named by the name attribute, which is null for an anonymous type.
    * Top-level types (inline false) are registered in the schema; inline ones are reachable only
    * through the SchemaElement that holds them. Every type, inline or not, is queued for
    * resolution at the end of parse.
    */
   private final ComplexType parseComplexType(Schema schema, Element element, boolean inline) {
      try {
         String name = XmlUtils.getAttributeValue(nameAttr, null, element);
         ComplexType complexType = new ComplexType(name, schema);
         if (!inline) {
            schema.addType(complexType);
         }
         QName complexContent = new QName(element.getNamespaceURI(), complexContentTag);
         // Both compositor names are handled alike, so elements nested under either kind land in
         // the same type.
         QName compositor = new QName(element.getNamespaceURI(), compositorTag);
         QName alternateCompositor = new QName(element.getNamespaceURI(), alternateCompositorTag);
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         while (child != null) {
            QName childName = XmlUtils.toQName(child);
            if (childName.equals(complexContent)) {
               parseComplexContent(complexType, child);
            } else if (childName.equals(compositor) || childName.equals(alternateCompositor)) {
               parseCompositor(schema, complexType, child);
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
         // Queued after its children are parsed; resolution runs only once parse has read the
         // whole document tree, so base types declared later or in imported files can be found.
         if (deferredItems == null) {
            deferredItems = new LinkedList<>();
         }
         deferredItems.add(complexType);
         return complexType;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Creates a binding input, output or fault through messageClass's no-argument constructor; if
    * that fails it logs errorMessages[3] and returns null, which the caller stores as is. Only
    * SOAP header children are inspected; when several headers name a message, the last one sets
    * bindingMessage.message.
    */
   private static <T extends BindingMessage> T parseBindingMessage(BindingOperation operation, Element element, Class<T> messageClass) {
      String name = XmlUtils.getAttributeValue(nameAttr, null, element);
      BindingMessage bindingMessage;
      try {
         bindingMessage = messageClass.newInstance();
      } catch (Exception e) {
         DebugLog.error(errorMessages[3], e);
         return null;
      }
      bindingMessage.setName(name);
      Element child = XmlUtils.getFirstChildOfType(element, Element.class);
      while (child != null) {
         QName childName = XmlUtils.toQName(child);
         // Header children of either SOAP version count; body children are not read here.
         if (soap11Header.equals(childName) || soap12Header.equals(childName)) {
            QName messageName = XmlUtils.resolveQName(child, messageTag, null, null);
            if (messageName != null) {
               // Requires operation.binding to be set already, which parseBindingOperation does
               // before calling this method.
               Definitions definitions = operation.binding.definitions;
               Message message = definitions.document.findMessage(messageName);
               if (message == null) {
                  // A message not declared yet gets a stub, which a later message declaration with
                  // the same name will reuse and complete.
                  message = definitions.createMessageStub(messageName);
                  message.stub = true;
               }
               bindingMessage.message = message;
            }
         }
         child = XmlUtils.getNextSiblingOfType(child, Element.class);
      }
      // The instance was created from messageClass, so the unchecked cast matches T.
      return (T) bindingMessage;
   }

   /**
    * Creates an operation input, output or fault through messageClass's no-argument constructor
    * and links it to the message named by the element's own message attribute. Creation failure is
    * logged with errorMessages[3] and yields null. An unknown message name gets a stub so a later
    * or imported declaration can fill it.
    */
   private static <T extends OperationMessage> T parseOperationMessage(Definitions definitions, Element element, Class<T> messageClass) {
      String name = XmlUtils.getAttributeValue(nameAttr, null, element);
      OperationMessage operationMessage;
      try {
         operationMessage = messageClass.newInstance();
      } catch (Exception e) {
         DebugLog.error(errorMessages[3], e);
         return null;
      }
      operationMessage.setName(name);
      QName messageName = XmlUtils.resolveQName(element, messageTag, null, null);
      if (messageName != null) {
         Message message = definitions.document.findMessage(messageName);
         if (message == null) {
            message = definitions.createMessageStub(messageName);
            message.stub = true;
         }
         operationMessage.message = message;
      }
      return (T) operationMessage;
   }

   /**
    * XORs every character in place with a key chosen by its index modulo 5, then interns the
    * result so equal constants share one String instance. For example, index 7 gives 7 % 5 = 2, so
    * that character is XORed with 77. The array passed in is modified.
    */
   private static String unscramble(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char value = chars[index];
         int key;
         switch (index % 5) {
            case 0:
               key = 36;
               break;
            case 1:
               key = 22;
               break;
            case 2:
               key = 77;
               break;
            case 3:
               key = 115;
               break;
            default:
               key = 17;
               break;
         }
         chars[index] = (char) (value ^ key);
      }
      return new String(chars).intern();
   }

   /**
    * Maps each attribute's qualified name to its value resolved as a qualified name by
    * XmlUtils.resolveQName, with the schema's targetNamespace and the attribute's own namespace
    * passed along. Attributes with the same qualified name keep the last value. It returns null
    * only when the node has no attribute map.
    */
   private static Map<QName, QName> readAttributes(Element element, Schema schema) {
      NamedNodeMap attributes = element.getAttributes();
      if (attributes != null) {
         int length = attributes.getLength();
         // Sized to the attribute count, so no rehash happens while filling it.
         Map<QName, QName> map = new HashMap<>(length);
         for (int index = 0; index < length; index++) {
            Node node = attributes.item(index);
            map.put(XmlUtils.toQName(node),
                    XmlUtils.resolveQName(element, node.getLocalName(), schema.targetNamespace, node.getNamespaceURI()));
         }
         return map;
      }
      return null;
   }

   /**
    * Reads the base type from the base attribute, turns every attribute child into a
    * SchemaAttribute holding that child's full attribute map, and adds elements under compositor
    * children straight into the derivation, which acts as an ElementContainer.
    */
   private final void parseDerivation(Schema schema, Derivation derivation, Element element) {
      try {
         derivation.base = XmlUtils.resolveQName(element, baseAttr, null, null);
         QName attribute = new QName(element.getNamespaceURI(), attributeTag);
         QName compositor = new QName(element.getNamespaceURI(), compositorTag);
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         while (child != null) {
            QName childName = XmlUtils.toQName(child);
            if (childName.equals(attribute)) {
               SchemaAttribute schemaAttribute = new SchemaAttribute();
               if (derivation.attributes == null) {
                  derivation.attributes = new LinkedList<>();
               }
               derivation.attributes.add(schemaAttribute);
               Map<QName, QName> map = readAttributes(child, schema);
               // The SchemaAttribute was just created, so its properties are expected to be unset
               // before the map is stored.
               DebugLog.check(schemaAttribute.properties == null, SchemaAttribute.PROPERTIES_SET_MESSAGE);
               schemaAttribute.properties = map;
            } else if (childName.equals(compositor)) {
               parseCompositor(schema, derivation, child);
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Walks a compositor and adds each element child to container. Nested compositors recurse into
    * the same container, so nesting is flattened: a sequence inside a choice yields one flat list
    * of elements. Elements found here are not top-level, so they are not registered in
    * schema.elements.
    */
   private final void parseCompositor(Schema schema, ElementContainer container, Element element) {
      try {
         QName elementName = new QName(element.getNamespaceURI(), elementTag);
         QName compositor = new QName(element.getNamespaceURI(), compositorTag);
         QName alternateCompositor = new QName(element.getNamespaceURI(), alternateCompositorTag);
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         while (child != null) {
            QName childName = XmlUtils.toQName(child);
            if (childName.equals(elementName)) {
               container.addElement(parseElement(schema, child, false));
            } else if (childName.equals(compositor) || childName.equals(alternateCompositor)) {
               parseCompositor(schema, container, child);
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Fills the model from a definitions element. The same method handles the root document and
    * each imported WSDL, so declarations from all files end up in one WsdlDocument. Each child
    * kind reuses a stub left by an earlier reference when one exists, or else creates a new entry
    * in the current definitions.
    */
   private final void parseDefinitions(WsdlDocument document, Element element) {
      try {
         // A root of any other name is rejected with WSException built from errorMessages[2].
         if (!definitionsElement.equals(XmlUtils.toQName(element))) {
            throw new WSException(MessageBuilder.getMessage(errorMessages[2], new String[0]));
         }
         Definitions definitions = document.getDefinitions();
         String targetNamespace = XmlUtils.getAttributeValue(targetNamespaceAttr, null, element);
         // A missing targetNamespace becomes the empty string, so the QNames built from it below
         // never carry a null namespace.
         definitions.targetNamespace = targetNamespace == null ? "" : targetNamespace;
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         while (child != null) {
            QName childName = XmlUtils.toQName(child);
            if (typesElement.equals(childName)) {
               Types types = definitions.getTypes();
               Element schemaNode = XmlUtils.getFirstChildOfType(child, Element.class);
               while (schemaNode != null) {
                  if (isSchema(schemaNode)) {
                     // Every inline schema is keyed by the document's location, so when types
                     // holds several schemas, the last one read owns the entry in
                     // schemasByLocation.
                     parseSchema(types, schemaNode, definitions.document.location);
                  }
                  schemaNode = XmlUtils.getNextSiblingOfType(schemaNode, Element.class);
               }
            } else if (messageElement.equals(childName)) {
               String name = XmlUtils.getAttributeValue(nameAttr, null, child);
               Message message;
               if (name != null) {
                  // A message may already have been referenced from any loaded definitions
                  Iterator<Definitions> iterator = definitions.document.definitionsList.iterator();
                  message = null;
                  while (iterator.hasNext()) {
                     Definitions other = iterator.next();
                     message = other.getMessage(new QName(other.targetNamespace, name));
                     if (message != null) {
                        break;
                     }
                  }
                  if (message != null) {
                     // Reusing the stub keeps every earlier reference pointing at the object whose
                     // parts are filled below.
                     message.stub = false;
                  } else {
                     message = definitions.createMessage(name);
                  }
               } else {
                  // An unnamed message is created under the empty name.
                  name = "";
                  message = definitions.createMessage(name);
               }
               Element partNode = XmlUtils.getFirstChildOfType(child, Element.class);
               while (partNode != null) {
                  QName partName = XmlUtils.toQName(partNode);
                  if (partElement.equals(partName)) {
                     String name2 = XmlUtils.getAttributeValue(nameAttr, null, partNode);
                     Part part = new Part(name2);
                     // The part is linked and added to the message before its type is checked, so
                     // a part lacking both attributes stays in the list when the exception below
                     // is thrown.
                     part.message = message;
                     if (message.parts == null) {
                        message.parts = new LinkedList<>();
                     }
                     message.parts.add(part);
                     // The type attribute takes priority; the element attribute is used only when
                     // type is absent, and a part with neither is rejected with errorMessages[2].
                     QName type = XmlUtils.resolveQName(partNode, typeAttr, null, null);
                     if (type == null) {
                        type = XmlUtils.resolveQName(partNode, elementTag, null, null);
                        if (type == null) {
                           throw new WSException(MessageBuilder.getMessage(errorMessages[2], new String[0]));
                        }
                     }
                     // The part was just created, so its type is expected to be unset.
                     DebugLog.check(part.type == null, Part.TYPE_SET_MESSAGE);
                     if (part.type == null) {
                        part.type = type;
                     }
                  }
                  partNode = XmlUtils.getNextSiblingOfType(partNode, Element.class);
               }
            } else if (portTypeElement.equals(childName)) {
               String name = XmlUtils.getAttributeValue(nameAttr, null, child);
               PortType portType;
               if (name != null) {
                  // Port types are looked up by plain name across the document, so a stub created
                  // from a binding's type reference is picked up here.
                  portType = definitions.document.findPortType(name);
                  if (portType != null) {
                     portType.stub = false;
                  } else {
                     portType = definitions.createPortType(name);
                  }
               } else {
                  name = "";
                  portType = definitions.createPortType(name);
               }
               Element operationNode = XmlUtils.getFirstChildOfType(child, Element.class);
               while (operationNode != null) {
                  QName operationName = XmlUtils.toQName(operationNode);
                  if (operationElement.equals(operationName)) {
                     parsePortTypeOperation(portType, operationNode);
                  }
                  operationNode = XmlUtils.getNextSiblingOfType(operationNode, Element.class);
               }
            } else if (bindingElement.equals(childName)) {
               String name = XmlUtils.getAttributeValue(nameAttr, null, child);
               Binding binding;
               if (name != null) {
                  // Looked up by name so a stub created from a port's binding reference is reused
                  // and completed.
                  binding = definitions.document.findBindingByName(name);
                  if (binding != null) {
                     binding.stub = false;
                  } else {
                     binding = definitions.createBinding(name);
                  }
               } else {
                  name = "";
                  binding = definitions.createBinding(name);
               }
               // Read before the operations below, because parseBindingOperation uses
               // binding.portType to match or create the port type operation.
               QName portTypeName = XmlUtils.resolveQName(child, typeAttr, null, null);
               if (portTypeName != null) {
                  PortType portType = definitions.document.findPortType(portTypeName);
                  if (portType == null) {
                     portType = definitions.createPortTypeStub(portTypeName);
                     portType.stub = true;
                  }
                  binding.portType = portType;
               }
               Element bindingNode = XmlUtils.getFirstChildOfType(child, Element.class);
               while (bindingNode != null) {
                  QName bindingNodeName = XmlUtils.toQName(bindingNode);
                  if (operationElement.equals(bindingNodeName)) {
                     parseBindingOperation(binding, bindingNode);
                  } else if (soap12Binding.equals(bindingNodeName) || soap11Binding.equals(bindingNodeName)) {
                     SoapVersion soapVersion;
                     // The SOAP version is chosen by comparing the element's namespace
                     // case-insensitively with soap12Namespace; any other match counts as SOAP
                     // 1.1.
                     if (bindingNodeName.namespace.equalsIgnoreCase(soap12Namespace)) {
                        soapVersion = SoapVersion.SOAP_12;
                     } else {
                        soapVersion = SoapVersion.SOAP_11;
                     }
                     binding.soapVersion = soapVersion;
                     // When the style attribute is absent, binding.style is left unchanged. Any
                     // value other than Binding.STYLE_RPC, compared case-insensitively, becomes
                     // DOCUMENT, and the debug check flags values that are not STYLE_DOCUMENT
                     // either.
                     String styleValue = XmlUtils.getAttributeValue(styleAttr, null, bindingNode);
                     if (styleValue != null) {
                        BindingStyle style;
                        if (styleValue.equalsIgnoreCase(Binding.STYLE_RPC)) {
                           style = BindingStyle.RPC;
                        } else {
                           DebugLog.check(styleValue.equalsIgnoreCase(Binding.STYLE_DOCUMENT), Binding.STYLE_MESSAGE);
                           style = BindingStyle.DOCUMENT;
                        }
                        binding.style = style;
                     }
                  }
                  bindingNode = XmlUtils.getNextSiblingOfType(bindingNode, Element.class);
               }
            } else if (serviceElement.equals(childName)) {
               String name = XmlUtils.getAttributeValue(nameAttr, null, child);
               // The service is keyed by its name in this definitions' targetNamespace, so a
               // second service with the same name replaces the first in the map.
               Service service = new Service(new QName(definitions.targetNamespace, name));
               service.definitions = definitions;
               if (definitions.services == null) {
                  definitions.services = new HashMap<>();
               }
               definitions.services.put(service.name, service);
               Element portNode = XmlUtils.getFirstChildOfType(child, Element.class);
               while (portNode != null) {
                  QName portName = XmlUtils.toQName(portNode);
                  if (portElement.equals(portName)) {
                     parsePort(service, portNode);
                  }
                  portNode = XmlUtils.getNextSiblingOfType(portNode, Element.class);
               }
            } else if (importElement.equals(childName)) {
               String location = XmlUtils.getAttributeValue(locationAttr, null, child);
               // A null or empty location is skipped.
               if (location != null && !location.equals("")) {
                  WsdlDocument owner = definitions.document;
                  DebugLog.check(owner != null, errorMessages[8]);
                  if (owner != null) {
                     // The imported file is parsed into the same owning document: a definitions
                     // root recurses into parseDefinitions, and a schema root is added to the
                     // owner's types under the import location. Any other root is ignored.
                     Element documentElement = loadDocument(location).getDocumentElement();
                     if (definitionsElement.equals(XmlUtils.toQName(documentElement))) {
                        parseDefinitions(owner, documentElement);
                     } else if (isSchema(documentElement)) {
                        parseSchema(owner.getDefinitions().getTypes(), documentElement, location);
                     }
                  }
               }
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a BindingOperation, attaches it to the binding and reads its input, output, faults and
    * SOAP operation details. It then links the operation to a matching operation of the binding's
    * port type. If no match exists, one is created from the binding's message names, so a port
    * type declared later can take it over.
    */
   private static void parseBindingOperation(Binding binding, Element element) {
      try {
         String name = XmlUtils.getAttributeValue(nameAttr, null, element);
         BindingOperation operation = new BindingOperation(name);
         operation.binding = binding;
         if (binding.operations == null) {
            binding.operations = new LinkedList<>();
         }
         binding.operations.add(operation);
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         BindingInput input = null;
         BindingOutput output = null;
         // Faults are collected locally and copied to the operation only if at least one was
         // found.
         LinkedList faults = null;
         while (child != null) {
            QName childName = XmlUtils.toQName(child);
            if (inputElement.equals(childName)) {
               // A second input or output is flagged by the debug check, and the last one read is
               // kept.
               DebugLog.check(input == null, errorMessages[0]);
               input = parseBindingMessage(operation, child, BindingInput.class);
            } else if (outputElement.equals(childName)) {
               DebugLog.check(output == null, errorMessages[1]);
               output = parseBindingMessage(operation, child, BindingOutput.class);
            } else if (faultElement.equals(childName)) {
               if (faults == null) {
                  faults = new LinkedList<>();
               }
               faults.add(parseBindingMessage(operation, child, BindingFault.class));
            } else if (soap11Operation.equals(childName) || soap12Operation.equals(childName)) {
               // soapAction stays null when the attribute is absent.
               operation.soapAction = XmlUtils.getAttributeValue(soapActionAttr, null, child);
               String styleValue = XmlUtils.getAttributeValue(styleAttr, null, child);
               if (styleValue != null) {
                  BindingStyle style;
                  // STYLE_VALUES[0] selects RPC, compared case-insensitively; any other value
                  // becomes DOCUMENT, with the debug check flagging values other than
                  // STYLE_VALUES[1].
                  if (styleValue != null && styleValue.equalsIgnoreCase(BindingOperation.STYLE_VALUES[0])) {
                     style = BindingStyle.RPC;
                  } else {
                     DebugLog.check(styleValue.equalsIgnoreCase(BindingOperation.STYLE_VALUES[1]), BindingOperation.STYLE_VALUES[2]);
                     style = BindingStyle.DOCUMENT;
                  }
                  operation.style = style;
               }
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
         // Assigned after the loop, so a missing input or output leaves null on the operation.
         operation.input = input;
         operation.output = output;
         if (faults != null && faults.size() > 0) {
            operation.faults = new LinkedList<>(faults);
         }
         PortType portType = binding.portType;
         if (portType != null) {
            // Matching first uses the operation name together with both message names. For
            // example, an input named "" with an output named R makes the retry below call
            // findOperation(name, null, output).
            Operation portTypeOperation = portType.findOperation(name, input, output);
            if (portTypeOperation == null) {
               // Unnamed input or output messages are matched without their name
               if (input != null && input.name.equals("") && output != null && output.name.equals("")) {
                  portTypeOperation = portType.findOperation(name, null, null);
               } else if (input != null && input.name.equals("")) {
                  portTypeOperation = portType.findOperation(name, null, output);
               } else if (output != null && output.name.equals("")) {
                  portTypeOperation = portType.findOperation(name, input, null);
               }
            }
            if (portTypeOperation == null) {
               // A created operation copies the binding's input and output names. The port type is
               // then marked stub, so a later portType declaration with this name reuses it and
               // parsePortTypeOperation can find this operation by name and messages.
               portTypeOperation = portType.createOperation(name);
               OperationInput operationInput;
               if (input != null) {
                  operationInput = new OperationInput(input.name);
               } else {
                  operationInput = null;
               }
               portTypeOperation.input = operationInput;
               OperationOutput operationOutput = output != null ? new OperationOutput(output.name) : null;
               portTypeOperation.output = operationOutput;
               portType.stub = true;
            }
            operation.operation = portTypeOperation;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Parses a port type operation, deriving its kind from the order of input and output: input
    * then output gives ONE_WAY then REQUEST_RESPONSE, output then input gives NOTIFICATION then
    * SOLICIT_RESPONSE, input alone stays ONE_WAY, output alone stays NOTIFICATION, and neither
    * leaves NONE.
    */
   private static void parsePortTypeOperation(PortType portType, Element element) {
      try {
         OperationType type = OperationType.NONE;
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         OperationInput input = null;
         OperationOutput output = null;
         LinkedList faults = null;
         while (child != null) {
            QName childName = XmlUtils.toQName(child);
            if (inputElement.equals(childName)) {
               DebugLog.check(input == null, errorMessages[0]);
               input = parseOperationMessage(portType.definitions, child, OperationInput.class);
               // The order of input and output tells the kind of operation
               if (type == OperationType.NOTIFICATION) {
                  type = OperationType.SOLICIT_RESPONSE;
               } else {
                  type = OperationType.ONE_WAY;
               }
            } else if (outputElement.equals(childName)) {
               DebugLog.check(output == null, errorMessages[1]);
               output = parseOperationMessage(portType.definitions, child, OperationOutput.class);
               if (type == OperationType.ONE_WAY) {
                  type = OperationType.REQUEST_RESPONSE;
               } else {
                  type = OperationType.NOTIFICATION;
               }
            } else if (faultElement.equals(childName)) {
               if (faults == null) {
                  faults = new LinkedList<>();
               }
               faults.add(parseOperationMessage(portType.definitions, child, OperationFault.class));
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
         // Read after the children because findOperation needs the parsed input and output to
         // match an operation already created from a binding.
         String name = XmlUtils.getAttributeValue(nameAttr, null, element);
         Operation operation;
         if (name != null) {
            operation = portType.findOperation(name, input, output);
            if (operation != null) {
               // A placeholder created by parseBindingOperation is reused, and its input, output
               // and kind are overwritten below.
               operation.stub = false;
            } else {
               operation = portType.createOperation(name);
            }
         } else {
            name = "";
            operation = portType.createOperation(name);
         }
         operation.type = type;
         // Stored as the raw attribute text, or null when absent.
         operation.parameterOrder = XmlUtils.getAttributeValue(parameterOrderAttr, null, element);
         operation.input = input;
         operation.output = output;
         // Faults replace the list only when some were found; otherwise operation.faults keeps
         // whatever it already held.
         if (faults != null && faults.size() > 0) {
            operation.faults = new LinkedList<>(faults);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Adds a port to the service, links it to the binding named by its binding attribute, creating
    * a stub if that binding is not known yet, and takes the endpoint location from its address
    * child.
    */
   private static void parsePort(Service service, Element element) {
      try {
         String name = XmlUtils.getAttributeValue(nameAttr, null, element);
         Port port = new Port(name);
         if (service.ports == null) {
            service.ports = new LinkedList<>();
         }
         service.ports.add(port);
         QName bindingName = XmlUtils.resolveQName(element, bindingTag, null, null);
         if (bindingName != null) {
            // Uses service.definitions, which parseDefinitions sets before calling this method.
            Binding binding = service.definitions.document.findBinding(bindingName);
            if (binding == null) {
               binding = service.definitions.createBindingStub(bindingName);
               binding.stub = true;
            }
            port.binding = binding;
         }
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         while (child != null) {
            // Matched by local name only, so address elements of any namespace set the location;
            // when there are several, the last one wins.
            if (child.getLocalName().equals(addressTag)) {
               port.location = XmlUtils.getAttributeValue(locationAttr, null, child);
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Registers a new Schema in types, reads its target namespace and element form, then loads
    * referenced schemas and parses top-level complex types, simple types and elements. The schema
    * is added to types and to the cache before any child is read, so recursive references see it.
    */
   private final void parseSchema(Types types, Element element, String location) {
      try {
         Schema schema = new Schema(location);
         schema.types = types;
         if (types.schemas == null) {
            types.schemas = new LinkedList<>();
         }
         types.schemas.add(schema);
         String targetNamespace = XmlUtils.getAttributeValue(targetNamespaceAttr, null, element);
         // A missing targetNamespace becomes the empty string.
         schema.targetNamespace = targetNamespace == null ? "" : targetNamespace;
         String elementFormDefault = XmlUtils.getAttributeValue(elementFormDefaultAttr, null, element);
         // Qualified only when the attribute equals Schema.QUALIFIED exactly, with case counted;
         // absent means unqualified.
         schema.qualified = Schema.QUALIFIED.equals(elementFormDefault);
         schemasByLocation.put(location, schema);
         QName importName = new QName(element.getNamespaceURI(), importTag);
         QName includeName = new QName(element.getNamespaceURI(), includeTag);
         QName redefineName = new QName(element.getNamespaceURI(), redefineTag);
         QName complexTypeName = new QName(element.getNamespaceURI(), complexTypeTag);
         QName simpleTypeName = new QName(element.getNamespaceURI(), simpleTypeTag);
         QName elementName = new QName(element.getNamespaceURI(), elementTag);
         Element child = XmlUtils.getFirstChildOfType(element, Element.class);
         while (child != null) {
            QName childName = XmlUtils.toQName(child);
            // Import, include and redefine are treated alike: the referenced file is loaded once
            // and parsed as its own schema. A reference without schemaLocation is skipped.
            if (childName.equals(importName) || childName.equals(includeName) || childName.equals(redefineName)) {
               String schemaLocation = XmlUtils.getAttributeValue(schemaLocationAttr, null, child);
               if (schemaLocation != null) {
                  // A bare file name is looked up next to the WSDL document
                  if (schemaLocation.indexOf('/') == -1 && schemaLocation.indexOf('\\') == -1) {
                     schemaLocation = FileUtils.splitPath(types.definitions.document.location, 3) + schemaLocation;
                  }
                  // The cache lookup uses the location after the bare-name adjustment, the same
                  // key the nested parseSchema stores under.
                  Schema known = schemasByLocation.get(schemaLocation);
                  if (known == null) {
                     Document document = loadDocument(schemaLocation);
                     if (isSchema(document.getDocumentElement())) {
                        // A loaded schema is added to the types of the main document's
                        // definitions, not necessarily to the types passed in; a file whose root
                        // is not a schema is ignored.
                        parseSchema(types.definitions.document.getDefinitions().getTypes(), document.getDocumentElement(), schemaLocation);
                     }
                  }
               }
            } else if (childName.equals(complexTypeName)) {
               // Top-level types and elements are registered in the schema, unlike the inline ones
               // reached through parseElement.
               parseComplexType(schema, child, false);
            } else if (childName.equals(simpleTypeName)) {
               parseSimpleType(schema, child, false);
            } else if (childName.equals(elementName)) {
               parseElement(schema, child, true);
            }
            child = XmlUtils.getNextSiblingOfType(child, Element.class);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * True when the node's qualified name is schemaTag in any of the three schema namespaces.
    */
   private static boolean isSchema(Node node) {
      QName name = XmlUtils.toQName(node);
      return name.equals(currentSchemaElement) || name.equals(previousSchemaElement) || name.equals(draftSchemaElement);
   }

   /**
    * Builds a SchemaElement from name, type, nillable and occurrence attributes. Top-level
    * elements are registered in schema.elements by name, and a later element with the same name
    * replaces an earlier one. Without a type attribute, the first inline complexType or simpleType
    * child supplies the type.
    */
   private final SchemaElement parseElement(Schema schema, Element element, boolean topLevel) {
      try {
         String name = XmlUtils.getAttributeValue(nameAttr, null, element);
         SchemaElement schemaElement = new SchemaElement(name, schema);
         if (topLevel) {
            if (schema.elements == null) {
               schema.elements = new HashMap<>();
            }
            schema.elements.put(schemaElement.getName(), schemaElement);
         }
         // Resolved with the element's own namespace passed to XmlUtils.resolveQName; the result
         // stays null when there is no type attribute, which triggers the inline type search
         // below.
         schemaElement.type = XmlUtils.resolveQName(element, typeAttr, element.getNamespaceURI(), null);
         String nillable = XmlUtils.getAttributeValue(nillableAttr, null, element);
         // Compared case-insensitively with errorMessages[5]; an absent attribute means not
         // nillable.
         schemaElement.nillable = nillable != null && nillable.equalsIgnoreCase(errorMessages[5]);
         // An unbounded occurrence count is stored as -1
         String minOccurs = XmlUtils.getAttributeValue(minOccursAttr, null, element);
         int min;
         if (minOccurs != null) {
            // For example, maxOccurs equal to unboundedValue gives -1, "3" gives 3 through
            // Convert.toInt, and an absent attribute gives 1.
            min = minOccurs.equals(unboundedValue) ? -1 : Convert.toInt(minOccurs);
         } else {
            min = 1;
         }
         schemaElement.minOccurs = min;
         String maxOccurs = XmlUtils.getAttributeValue(maxOccursAttr, null, element);
         int max;
         if (maxOccurs != null) {
            max = maxOccurs.equals(unboundedValue) ? -1 : Convert.toInt(maxOccurs);
         } else {
            max = 1;
         }
         schemaElement.maxOccurs = max;
         if (schemaElement.type == null) {
            QName complexTypeName = new QName(element.getNamespaceURI(), complexTypeTag);
            QName simpleTypeName = new QName(element.getNamespaceURI(), simpleTypeTag);
            Element child = XmlUtils.getFirstChildOfType(element, Element.class);
            while (child != null) {
               QName childName = XmlUtils.toQName(child);
               SchemaType inlineType;
               // Only the first complexType or simpleType child is used; the loop breaks on it,
               // and the element's type becomes that inline type's getTypeName.
               if (childName.equals(complexTypeName)) {
                  inlineType = parseComplexType(schema, child, true);
               } else if (childName.equals(simpleTypeName)) {
                  inlineType = parseSimpleType(schema, child, true);
               } else {
                  inlineType = null;
               }
               if (inlineType != null) {
                  schemaElement.inlineType = inlineType;
                  schemaElement.type = inlineType.getTypeName();
                  break;
               }
               child = XmlUtils.getNextSiblingOfType(child, Element.class);
            }
         }
         // Every attribute of the element is kept, including name, type and the occurrence
         // attributes already read above.
         Map<QName, QName> attributes = readAttributes(element, schema);
         DebugLog.check(schemaElement.attributes == null, SchemaElement.MESSAGES[0]);
         schemaElement.attributes = attributes;
         return schemaElement;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Parses the document at location with a builder from XmlUtils. An XmlException becomes a
    * WSException whose text joins the errorMessages[7] message, errorMessages[6] and the original
    * message, keeping the original detail. Any other throwable passes through unchanged.
    */
   private static final Document loadDocument(String location) {
      try {
         try {
            return XmlUtils.parseDocumentFromUrl(XmlUtils.getDocumentBuilder(), location);
         } catch (XmlException e) {
            throw new WSException(MessageBuilder.getMessage(errorMessages[7], new String[0]) + errorMessages[6]
                    + e.getMessage(), e.getDetail());
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Records only the name and type attribute of a simple type; its children are not read. Unlike
    * complex types, simple types are not queued for deferred resolution, and inline ones are not
    * registered in the schema.
    */
   private static SimpleType parseSimpleType(Schema schema, Element element, boolean inline) {
      String name = XmlUtils.getAttributeValue(nameAttr, null, element);
      SimpleType simpleType = new SimpleType(name, schema);
      if (!inline) {
         schema.addType(simpleType);
      }
      simpleType.type = XmlUtils.resolveQName(element, typeAttr, element.getNamespaceURI(), null);
      return simpleType;
   }

   /**
    * Copies the string into a fresh array; only a one-character array is changed, by XOR with
    * 0x11, before unscramble applies its own key. Its character then goes through both XORs: 0x11
    * here and 36 at index 0 in unscramble.
    */
   private static char[] xorChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x11;
      }
      return chars;
   }

   /**
    * Entry point. In LIMITED execution mode without the WEB_SERVICES feature it raises an error
    * through WDErreurManager. It then loads and parses the root document with any imports,
    * resolves queued complex types, and returns the filled WsdlDocument.
    */
   public final WsdlDocument parse(String location) {
      try {
         if (AppContext.getExecutionMode() == ExecutionMode.LIMITED && !AppContext.isFeatureEnabled(Features.WEB_SERVICES)) {
            WDErreurManager.raiseError(MessageBuilder.getMessage(errorMessages[4], new String[0]));
         }
         WsdlDocument document = new WsdlDocument();
         // Cleared so schemas cached by a previous parse, on any instance, are not reused for this
         // document.
         schemasByLocation.clear();
         // Set before parsing because parseDefinitions and parseSchema read document.location for
         // inline schemas and bare schema file names.
         document.location = location;
         parseDefinitions(document, loadDocument(location).getDocumentElement());
         if (deferredItems != null) {
            // Runs only after every document is read, so each complex type can find base types
            // declared later or in imported files.
            for (DeferredItem item : deferredItems) {
               item.resolve();
            }
            // Emptied so a later parse on the same instance does not resolve these types again.
            deferredItems.clear();
         }
         return document;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable, checked or not, propagates
      // unchanged. The method never returns; its return type only lets callers write throw
      // sneakyThrow(...) so the compiler sees every path end.
      throw (T) thrown;
   }
}
