// Stand-in for the maker's runtime: a type that keeps its own size when it holds Null.
package fr.pcsoft.wdjava.core.types;

public interface NullAwareType {
}
