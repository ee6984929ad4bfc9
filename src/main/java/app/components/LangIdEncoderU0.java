/*
 * Supplies a shared ValueEncoder for zzgy values; class loading runs a chain of d0_2 calls on
 * zzam.class with zzai steps numbered 1 to 3.
 */
package app.components;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzgy;

import encoding.ValueEncoder;

public final class LangIdEncoderU0 implements ValueEncoder {
    public static final LangIdEncoderU0 INSTANCE = new LangIdEncoderU0();

    static {
        // Each d0_2.f result becomes the next zzai in the chain; step 3's result goes to d0_2.u.
        zzai zzaiVar = new zzai();
        zzaiVar.a = 1;
        zzai zzaiVar2 = d0_2.f(d0_2.r(zzam.class, zzaiVar.a()));
        zzaiVar2.a = 2;
        zzai zzaiVar3 = d0_2.f(d0_2.r(zzam.class, zzaiVar2.a()));
        zzaiVar3.a = 3;
        d0_2.u(d0_2.r(zzam.class, zzaiVar3.a()));
    }

    @Override // encoding.ValueEncoder
    public void encode(Object obj, Object obj2) {
        zzgy zzgyVar = (zzgy) obj;
        throw null;
    }
}
