/*
 * Empty generic marker interface that declares no members and only a type parameter.
 */
package app.stream;

public interface TypedMarker<T> {
}
