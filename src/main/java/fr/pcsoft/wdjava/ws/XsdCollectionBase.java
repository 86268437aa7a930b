/*
 * Base for XSD entities bound to a node that also act as a WDCollection. Subclasses supply setAll,
 * and member lookup by name goes through findMember on the entity.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.ws.wsdl.WsSession;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdDescriptor;

/**
 * Liste d'&eacute;lements XSD, connect&eacute;es &agrave; un nœud<br>
 */
abstract class XsdCollectionBase
      extends WDWSEntiteXSD
      implements WDCollection
{
    XsdCollectionBase(final WsSession session,final XsdDescriptor descriptor){
	 super(session,descriptor);
  }
  
  public abstract void setAll(WDCollection collection);
  
  @Override
  public final XsdMember getByName(final String sName){
	 return super.findMember(sName);
  }
  
}
