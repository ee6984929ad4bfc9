/*
 * Supplies one value on demand through provide, with no arguments.
 */
package adapters;

public interface ValueProvider {
    Object provide();
}
