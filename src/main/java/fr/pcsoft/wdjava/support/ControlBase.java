/*
 * Empty base class with only a no-argument constructor, extended by NetworkHelper.
 */
package fr.pcsoft.wdjava.support;

public class ControlBase 
{
	public ControlBase() {
		
	}
}
