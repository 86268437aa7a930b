/*
 * Exposes the repeated child nodes that share one XSD element name under a parent entity's node as
 * an indexed collection of WDWSEntiteXSD objects. Reads go through fetchElement, which finds the
 * nth same-named child in the parent's node store and keeps soft-referenced wrappers in a cache
 * indexed like those nodes. get uses 1-based indices and may append one node just past the end.
 * setAll, reset and setElement rewrite the node store directly, and setAll and reset drop the
 * cache because node positions can shift.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.ws.soap.XmlNode;
import fr.pcsoft.wdjava.ws.soap.XmlNodeStore;
import fr.pcsoft.wdjava.ws.wsdl.WsSession;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdDescriptor;

import java.lang.ref.SoftReference;

/**
 * Liste d'&eacute;lement fils qui respecte la d&eacute;claration du WSDL<br>
 * <br>
 */
final class XsdChildList
  extends XsdCollectionBase
{
  /**
   * The parent's node seen as a node store; release sets it to null, after which getCount reports
   * 0.
   */
  private XmlNodeStore entries;
  

  final WDWSEntiteXSD          parent;
  final XsdDescriptor descriptor;

  /**
   * Slot i holds the wrapper for the i-th same-named child; the array is created lazily, grown on
   * demand, and its referents may be cleared by the garbage collector.
   */
  private SoftReference<WDWSEntiteXSD>[] cache = null;

  /**
   * m&eacute;thode privée permettant d'instancier l'élément associé à un nœud.<br>
   * <br>
   * 
   * @return l'élément ou <code>null</code> si l'élément n'a pas pu être intancié (index incorrect)
   */
  private WDObjet fetchElement(final long index,final boolean bCreate){
    WDWSEntiteXSD obj = null;

    // on regarde si l'objet est déjà dispo dans le cache
    if(cache!=null && (index>=0 && index<cache.length)){
      // A collected or empty slot is cleared and the lookup falls through to a rebuild from the
      // nodes; a live wrapper is returned at once.
      SoftReference<WDWSEntiteXSD> softref = (index<cache.length)?cache[(int)index]:null;
      obj = (softref!=null)?softref.get():null;
      if(obj==null && (index<cache.length)) cache[(int)index]=null;
      else return obj;
    }

    String nodeName = descriptor.getName();

    int count = (int)getCount();

    if( index>=0 && index<count ){
      // on cherche le nème exemplaire de l'élément
      int i = 0;
      // indexOf gives the child position of the next name match from a start position, so for
      // index 2 the loop stops on the third match and wraps that child.
      int n = entries.indexOf(nodeName,0,false);
      while(n>=0){
        if( i==index ){
          // on a trouvé la bonne occurence de notre élément
          obj = new WDWSEntiteXSD(parent.session,descriptor);
          obj.node = entries.getChild(n);
          break;
        }
        else{
          i++;
          n=entries.indexOf(nodeName,++n,false);
        }
      }
    }
    else if( bCreate && index==count ){
      // on crée un nouvel élément
      obj = new WDWSEntiteXSD(parent.session,descriptor);

      // initialisation de l'objet pour générer le node associé
      obj.initNode();

      // Only index == count may be created, so the new node is appended after the existing ones;
      // with 3 children, index 3 creates the fourth.
      XmlNode xmlNode = obj.node;
      xmlNode.setName(descriptor.getName());

      entries.addChild(xmlNode);
    }

    if( obj!=null ){
      // on met à jour le cache des nœuds.
      if(cache==null)  cache = new SoftReference[(int)getCount()];
      if((cache.length-1)<index){
        // on redimensionne le cache
        SoftReference[] resized = new SoftReference[(int)index+1];
        System.arraycopy(cache,0,resized,0,cache.length);
        cache = resized;
      }
      // on ajoute dans le cache l'objet
      cache[(int)index]=new SoftReference<WDWSEntiteXSD>(obj);
    }

    return obj;
  }


  /**
   * Constructeur de la classe.<br>
   */
  XsdChildList( final WDWSEntiteXSD nodeParent,
                final WsSession session,
                final XsdDescriptor xsdParent,
                final XsdDescriptor xsdElement){
    super(session,xsdParent);
    parent = nodeParent;
    descriptor = xsdElement;
    // The parent entity's node must be an XmlNodeStore, otherwise this cast fails.
    entries = (XmlNodeStore)parent.node;
  }


  @Override
  public int getTypeId(){
    return 2009;
  }
  
  @Override
  public int invokeMethod(int nIdProc, WDObjet[] aParam){
    // Always raises an error through the error manager, as insertElement, setProperty and
    // removeAll also do.
    WDErreurManager.raise(new String[]{}); 
    return 0;
  }
  
  @Override
  public int insertElement(WDObjet objet){
    WDErreurManager.raise(new String[]{}); 
    return 0;
  }


  @Override
  public void setAll(final WDCollection collection){
    int size = (int)collection.getCount();
    // The cache is dropped first because the node positions are rebuilt below, even when the
    // collection is empty.
    cache = null;
    if( size>0 ){
      String nodeName = descriptor.getName();

      // The first existing node's position anchors the new run; when none exists, reset adds one
      // empty node so there is a position to use.
      int n = entries.indexOf(nodeName,0,false);
      if( n<0 ){
        // pas encore de nœud : on en crée un vide pour la première valeur
        reset();
        n = entries.indexOf(nodeName,0,false);
      }
      if( n>=0 ){
        XmlNode first = entries.getChild(n);
        // les anciens nœuds sont remplacés par ceux de la collection
        entries.removeChildren(nodeName);
        entries.insertChild(first,n);
        WDObjet value = collection.getElementAt(0);
        first.setValue(value);
        XmlNode xml;
        for(int i=1;i<size;i++){
          xml = descriptor.getType().createNode();
          xml.setValue(collection.getElementAt(i));
          xml.setName(nodeName);

          entries.insertChild(xml,n+i);
        }
      }
    }
  }

  
  @Override
  public int setElement(WDObjet element,int index){
    WDWSEntiteXSD entite;
    // A null element stands for a new empty entity of this descriptor; any other element must be a
    // WDWSEntiteXSD with a compatible type, or an error is raised.
    if( element==null ) entite = new WDWSEntiteXSD(parent.session,descriptor);
    else{
      entite = (WDWSEntiteXSD)element.checkType(WDWSEntiteXSD.class);
      if( entite==null || !entite.definition.getType().isCompatible(descriptor.getType()) ){
        String typeName = (entite!=null)?entite.definition.getName():element.getNomType();
        WDErreurManager.raise(MessageBuilder.getMessage(messages[3],typeName,descriptor.getName()));
      }
    }
    // on crée le nœud associé
    XmlNode doc = entite.node;
    if( doc==null ){
      entite.initNode();
      doc = entite.node;
    }
    else{
      // An existing node is copied so the source entity keeps its own node; the copy is renamed to
      // the element name before it is attached.
      doc = doc.copy();
    }
    doc.setName(descriptor.getName());

    XmlNode parentdom;
    if( getCount()==0 && (parentdom=entries.findChild(descriptor.getName()))!=null ){
      DebugLog.check(parentdom.isEmpty(),messages[4]);
      parentdom.addChild(doc);
    }
    else{
      entries.addChild(doc);
    }

    // Returns the count after the append.
    return (int)getCount();
  }

  
  @Override
  public WDObjet getElementAt(long index){
    // Zero-based and never creates a node; an index out of range gives null.
    return fetchElement(index,false);
  }
  
  @Override
  public WDObjet getElementByName(final String name,final boolean boCreate){
    return getElement(name,boCreate);
  }


  @Override
  public void setProperty(int nIdProp,WDProperty prop){
    WDErreurManager.raise(new String[]{}); 
  }

  @Override
  public void reset(){
    // After reset the store holds a single new node of the element's type carrying the element
    // name.
    cache = null;
    // on vide tout les nœud ayant un nom correspondants.
    entries.removeChildren(descriptor.getName());

    XmlNode xml = descriptor.getType().createNode();
    xml.setName(descriptor.getName());

    entries.addChild(xml);
  }

  @Override
  public void removeAll(){
    WDErreurManager.raise(new String[]{}); 
  }

  @Override
  public WDObjet get(int index){

    // Indices are 1-based: get(n) calls fetchElement(n-1) with creation allowed, so with 2
    // elements get(3) appends a third, while get(0) and get(4) yield null and raise an error.
    if( index<0 ) WDErreurManager.raise(MessageBuilder.getMessage(messages[1]));

    WDObjet elem = fetchElement(index-1,true);
    if( elem==null )
      WDErreurManager.raise(MessageBuilder.getMessage(messages[2],String.valueOf(index),String.valueOf(getCount())));

    return elem;
  }

  @Override
  public WDEntier4 getOccurrence(){
    return new WDEntier4(getCount());
  }

  @Override
  public long getCount(){
    // Counts only children that bear the element name.
    if( entries!=null ) return entries.countChildren(descriptor.getName());
    else return 0;
  }
  
  @Override
  public Class getDescriptorClass(){
    return XsdDescriptor.class;
  }
  
  @Override
  public boolean isIndexed(){
    return true;
  }
  
  @Override
  public void release(){
    // Base release runs first, then the node store and cache are dropped.
    super.release();

    entries     = null;

    cache       = null;
  }
  
  // déchiffrement des chaînes : XOR avec une clé cyclique de 5 caractères
  private static String decode(char[] cs){
    int length = cs.length;
    for (int i = 0; length > i; i++) {
      char c = cs[i];
      int key;
      switch (i % 5) {
        case 0:
          key = 16;
          break;
        case 1:
          key = 104;
          break;
        case 2:
          key = 110;
          break;
        case 3:
          key = 6;
          break;
        default:
          key = 98;
          break;
      }
      cs[i] = (char) (c ^ key);
    }
    return new String(cs).intern();
  }

  private static char[] toChars(String s){
    char[] cs = s.toCharArray();
    if (cs.length == 1) {
      cs[0] ^= 0x62;
    }
    return cs;
  }

  /**
   * Texts for the error reports and checks above, selected by the indices used there.
   */
  @SuppressWarnings("nls")
private static final String[] messages = 
  {
    /*0*/ decode(toChars("")),
    /*1*/ decode(toChars("")),
    /*2*/ decode(toChars("")),
    /*3*/ decode(toChars("")),
    /*4*/ decode(toChars(""))
  };
}
