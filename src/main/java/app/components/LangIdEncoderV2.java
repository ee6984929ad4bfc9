/*
 * Supplies a shared ValueEncoder for zzjk values; class loading runs a six-step chain of d0_2
 * calls on zzam.class, numbering each zzai from 1 to 6.
 */
package app.components;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzjk;

import encoding.ValueEncoder;

public final class LangIdEncoderV2 implements ValueEncoder {
    /**
     * Built before the static block, since Java runs static initializers in the order written.
     */
    public static final LangIdEncoderV2 INSTANCE = new LangIdEncoderV2();

    static {
        // Each d0_2.f result becomes the next zzai, so the six steps run in sequence; step 6's
        // result goes to d0_2.u.
        zzai zzaiVar = new zzai();
        zzaiVar.a = 1;
        zzai zzaiVar2 = d0_2.f(d0_2.r(zzam.class, zzaiVar.a()));
        zzaiVar2.a = 2;
        zzai zzaiVar3 = d0_2.f(d0_2.r(zzam.class, zzaiVar2.a()));
        zzaiVar3.a = 3;
        zzai zzaiVar4 = d0_2.f(d0_2.r(zzam.class, zzaiVar3.a()));
        zzaiVar4.a = 4;
        zzai zzaiVar5 = d0_2.f(d0_2.r(zzam.class, zzaiVar4.a()));
        zzaiVar5.a = 5;
        zzai zzaiVar6 = d0_2.f(d0_2.r(zzam.class, zzaiVar5.a()));
        zzaiVar6.a = 6;
        d0_2.u(d0_2.r(zzam.class, zzaiVar6.a()));
    }

    @Override // encoding.ValueEncoder
    public void encode(Object obj, Object obj2) {
        zzjk zzjkVar = (zzjk) obj;
        throw null;
    }
}
