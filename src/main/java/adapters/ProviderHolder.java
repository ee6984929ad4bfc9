/*
 * Holds one Provider in a final field, set once at construction.
 */
package adapters;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
