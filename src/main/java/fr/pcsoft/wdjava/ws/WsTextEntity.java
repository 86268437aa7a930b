/*
 * Web-service text entity that only forwards its text, and optionally a model, to the TextEntity
 * constructors.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.text.TextEntity;

public final class WsTextEntity
  extends TextEntity
{
  public WsTextEntity(String text)
  {
    super(text);
  }
  public WsTextEntity(String text,String model)
  {
    super(text,model);
  }
}
