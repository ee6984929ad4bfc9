/*
 * Lets a j2_2 be built from a single int, which is passed unchanged to the superclass constructor.
 */
package app.components;

import com.google.android.gms.internal.measurement.j2_2;

public final class IntTaggedBase extends j2_2 {
    public IntTaggedBase(int i) {
        super(i);
    }
}
