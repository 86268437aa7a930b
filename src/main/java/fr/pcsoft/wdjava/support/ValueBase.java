/*
 * Empty base type with no members, extended by ValueProvider.
 */
package fr.pcsoft.wdjava.support;

public class ValueBase
{
}
