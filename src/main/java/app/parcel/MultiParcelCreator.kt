/*
 * Rebuilds objects from a Parcel for many unrelated types, with one creator instance per type
 * code. createFromParcel reads fields in the exact order the matching writer wrote them, then
 * hands them to a constructor or factory. newArray returns an empty typed array keyed by the same
 * codes, so the two when blocks must be changed together. Any code above 28, or below 0, falls
 * into the last branch of each. Reading fields out of order does not fail at once; it shifts every
 * later read and corrupts the values that follow.
 */
package app.parcel

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.versionedparcelable.ParcelImpl

import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.facebook.a_2
import com.facebook.c0_2
import com.facebook.l_2
import com.facebook.t_2
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.gms.fido.fido2.api.common.zzax
import com.google.android.gms.fido.fido2.api.common.zzay
import com.google.android.gms.fido.u2f.api.common.ErrorCode
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.c_2
import com.google.android.material.datepicker.p_2

import java.util.Locale

import d3.ParcelableItem
import e.ActivityResult
import e.IntentSenderRequest
import n.ParcelableFlag
import of.CropResult
import of.CropOptions
import of.Shape
import of.Guidelines
import of.Scale
import q1.RestoredRecord
import q1.RestoredEntry
import q1.RestoredSnapshot
import ta.BadgeState
import u0.ParcelableInt
import u1.ParcelPayload
import u1.ParcelEnvelope
import u1.ParcelContainer
import w.EnumUnboxing
import w2.ParcelableKeyed
import x2.ParcelContent
import y2.ParcelMessage

/**
 * Classe para recuperar objetos de [Parcel] (PARCELAMENTO).
 */
class MultiParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * The branch decides how much of the parcel is consumed. Some branches read each field here,
     * while others let the target's Parcel constructor do all of the reading.
     */
    override fun createFromParcel(source: Parcel): Any {
        return when (type) {
            0 -> {
                // The host class's loader resolves the parcelable. The following int is a flag: 0
                // means false and any other value means true.
                val pendingIntent = source.readParcelable<PendingIntent>(PendingIntentHost::class.java.classLoader)
                val autoCancel = source.readInt() != 0
                PendingIntentCarrier(pendingIntent, autoCancel)
            }
            1 -> a_2(source)
            2 -> {
                // Three ints are read, then four strings. The last three constructor arguments are
                // not in the parcel and are always filled with null, null and false.
                val providerId = source.readInt()
                val hash = source.readInt()
                val type = source.readInt()
                val filePath = source.readString()
                val displayName = source.readString()
                val mimeType = source.readString()
                val authority = source.readString()
                l_2(providerId, hash, type, filePath, displayName, mimeType, authority, null, null, false)
            }
            3 -> t_2(source)
            4 -> c0_2(source)
            5 -> {
                // The parcel holds start, end, mid and validator in that order, but the
                // constructor takes validator before mid. The reads must follow the parcel order,
                // not the argument list.
                val start = source.readParcelable<p_2>(p_2::class.java.classLoader)
                val end = source.readParcelable<p_2>(p_2::class.java.classLoader)
                val mid = source.readParcelable<p_2>(p_2::class.java.classLoader)
                val validator = source.readParcelable<c_2>(c_2::class.java.classLoader)
                val first = source.readInt()
                b_2(start, end, validator, mid, first)
            }
            6 -> {
                val date: Long = source.readLong()
                c_2(date)
            }
            7 -> {
                // Year then month, as two ints, are passed to p_2.a.
                val year: Int = source.readInt()
                val month: Int = source.readInt()
                p_2.a(year, month)
            }
            8 -> ParcelableItem(source)
            9 -> {
                // The int before the Intent is a presence marker. With 0 no Intent was written and
                // data stays null; with any other value an Intent follows and is read.
                val resultCode = source.readInt()
                val data = if (source.readInt() != 0) Intent.CREATOR.createFromParcel(source) else null
                ActivityResult(resultCode, data)
            }
            10 -> {
                // The sender is required, and a null read throws NullPointerException through !!.
                // The fill-in intent may be null.
                val intentSender = source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillInIntent = source.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsValues = source.readInt()
                val flagsMask = source.readInt()
                IntentSenderRequest(intentSender, fillInIntent, flagsValues, flagsMask)
            }
            11 -> BinderWrapper(source)
            // The constructor reads its own fields first, then one more byte sets booleanValue, so
            // that byte must come last in the writer.
            12 -> ParcelableFlag(source).apply { booleanValue = source.readByte().toInt() != 0 }
            13 -> WrappedParcelable(source)
            14 -> {
                val originalUri = source.readParcelable<Uri>(Uri::class.java.classLoader)
                val uri = source.readParcelable<Uri>(Uri::class.java.classLoader)
                // A null serializable gives a null error. A non-null value that is not an
                // Exception throws ClassCastException.
                val error = source.readSerializable()?.let { it as Exception }
                // createFloatArray returns null when a null array was written.
                val cropPoints = source.createFloatArray()
                val cropRect = source.readParcelable<Rect>(Rect::class.java.classLoader)
                val partialRect = source.readParcelable<Rect>(Rect::class.java.classLoader)
                val imgWidth = source.readInt()
                val imgHeight = source.readInt()
                CropResult(originalUri, uri, error, cropPoints, cropRect, partialRect, imgWidth, imgHeight)
            }
            15 -> {
                CropOptions().apply {
                    // Enums are restored by ordinal, so the writer's enum order must match. An
                    // out-of-range ordinal throws ArrayIndexOutOfBoundsException; for example, if
                    // Shape has three constants, a stored 3 fails.
                    cropShape = Shape.values()[source.readInt()]
                    snapRadius = source.readFloat()
                    touchRadius = source.readFloat()
                    guidelines = Guidelines.values()[source.readInt()]
                    scaleType = Scale.values()[source.readInt()]
                    // Each boolean takes one byte. 0 is false and any other byte is true.
                    isShowCropOverlay = source.readByte().toInt() != 0
                    isShowProgressBar = source.readByte().toInt() != 0
                    isAutoZoomEnabled = source.readByte().toInt() != 0
                    isMultiTouchEnabled = source.readByte().toInt() != 0
                    maxZoom = source.readInt()
                    initialCropWindowPaddingRatio = source.readFloat()
                    fixAspectRatio = source.readByte().toInt() != 0
                    aspectRatioX = source.readInt()
                    aspectRatioY = source.readInt()
                    borderLineThickness = source.readFloat()
                    borderLineColor = source.readInt()
                    borderCornerThickness = source.readFloat()
                    borderCornerOffset = source.readFloat()
                    borderCornerLength = source.readFloat()
                    borderCornerColor = source.readInt()
                    guidelinesThickness = source.readFloat()
                    guidelinesColor = source.readInt()
                    backgroundColor = source.readInt()
                    minCropWindowWidth = source.readInt()
                    minCropWindowHeight = source.readInt()
                    minCropResultWidth = source.readInt()
                    minCropResultHeight = source.readInt()
                    maxCropResultWidth = source.readInt()
                    maxCropResultHeight = source.readInt()
                    // The TextUtils CharSequence creator pairs with TextUtils.writeToParcel, so
                    // styled text can come back with its spans.
                    activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                    activityMenuIconColor = source.readInt()
                    outputUri = source.readParcelable(Uri::class.java.classLoader)
                    // The compress format is stored by its name. A null name throws through !!,
                    // and an unknown name throws IllegalArgumentException from valueOf.
                    outputCompressFormat = Bitmap.CompressFormat.valueOf(source.readString()!!)
                    outputCompressQuality = source.readInt()
                    outputRequestWidth = source.readInt()
                    outputRequestHeight = source.readInt()
                    // This indexes the constant array returned by EnumUnboxing.values(5) with the
                    // stored int, so an out-of-range value throws as well.
                    outputRequestSizeOptions = EnumUnboxing.values(5)[source.readInt()]
                    noOutputImage = source.readByte().toInt() != 0
                    initialCropWindowRectangle = source.readParcelable(Rect::class.java.classLoader)
                    initialRotation = source.readInt()
                    allowRotation = source.readByte().toInt() != 0
                    allowFlipping = source.readByte().toInt() != 0
                    isAllowCounterRotation = source.readByte().toInt() != 0
                    rotationDegrees = source.readInt()
                    isFlipHorizontally = source.readByte().toInt() != 0
                    isFlipVertically = source.readByte().toInt() != 0
                    cropLabelText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                    cropLabelTextSize = source.readInt()
                }
            }
            // These four types read their whole layout in their own constructors, so their field
            // order is defined there.
            16 -> ParcelImpl(source)
            17 -> RestoredRecord(source)
            18 -> RestoredEntry(source)
            19 -> RestoredSnapshot(source)
            20 -> {
                // The string is handed to zzay.a. If that throws zzax, the error is rethrown as a
                // RuntimeException with the original as its cause.
                val tokenString = source.readString()
                try {
                    zzay.a(tokenString)
                } catch (e: zzax) {
                    throw RuntimeException(e)
                }
            }
            21 -> {
                BadgeState(0).apply {
                    // Valores padrão, sobrescritos pela leitura abaixo
                    alpha = 255
                    number = -2
                    maxCharacterCount = -2
                    maxNumber = -2
                    isAutoAdjustToWithinGrandparentBounds = true
                    badgeResId = source.readInt()
                    // Nullable fields come back through readSerializable, so a written null stays
                    // null. A non-null value of another type throws ClassCastException at the
                    // cast.
                    backgroundColor = source.readSerializable() as Int?
                    badgeTextColor = source.readSerializable() as Int?
                    borderColor = source.readSerializable() as Int?
                    foregroundColor = source.readSerializable() as Int?
                    textAppearanceResId = source.readSerializable() as Int?
                    textAppearanceWithTextResId = source.readSerializable() as Int?
                    contentDescriptionExceedsMaxBadgeNumberRes = source.readSerializable() as Int?
                    alpha = source.readInt()
                    // text and the two content-description strings may be null, because readString
                    // returns null for a written null.
                    text = source.readString()
                    number = source.readInt()
                    maxCharacterCount = source.readInt()
                    maxNumber = source.readInt()
                    contentDescriptionNumberless = source.readString()
                    contentDescriptionQuantityStrings = source.readString()
                    // visible is read here as a plain int, apart from the nullable Boolean read
                    // later into isVisible.
                    visible = source.readInt()
                    shapeAppearanceResId = source.readSerializable() as Int?
                    shapeAppearanceModResId = source.readSerializable() as Int?
                    badgeGravity = source.readSerializable() as Int?
                    badgeWithTextShapeAppearanceResId = source.readSerializable() as Int?
                    badgeWithTextShapeAppearanceOverlayResId = source.readSerializable() as Int?
                    horizontalOffsetWithoutText = source.readSerializable() as Int?
                    verticalOffsetWithoutText = source.readSerializable() as Int?
                    horizontalOffsetWithText = source.readSerializable() as Int?
                    verticalOffsetWithText = source.readSerializable() as Int?
                    badgeRadius = source.readSerializable() as Int?
                    isAutoAdjustToWithinGrandparentBounds = source.readSerializable() as Boolean?
                    numberLocale = source.readSerializable() as Locale?
                    isVisible = source.readSerializable() as Boolean?
                    badgeShapeInternal = source.readSerializable() as Int?
                }
            }
            22 -> {
                // The constructor consumes its fields first, then one trailing int is read into
                // readInt.
                ParcelableInt(source).apply {
                    readInt = source.readInt()
                }
            }
            23 -> ParcelPayload(source)
            24 -> ParcelEnvelope(source)
            25 -> ParcelContainer(source)
            26 -> {
                val statusCode = source.readInt()
                // The int is matched against each constant's a field. A code that no constant
                // holds, such as one added by a newer writer, yields OTHER_ERROR instead of an
                // exception.
                ErrorCode.values().firstOrNull { it.a == statusCode } ?: ErrorCode.OTHER_ERROR
            }
            27 -> {
                // The key string comes before the int in the parcel, even though the constructor
                // takes the int first. A null key throws through !!.
                val key = source.readString()!!
                ParcelableKeyed(source.readInt(), key)
            }
            28 -> ParcelContent(source)
            else -> ParcelMessage(source)
        }
    }

    /**
     * Returns an all-null array of the requested size, typed for the same code. A size of 0 gives
     * an empty array.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<PendingIntentHost>(size)
            1 -> arrayOfNulls<a_2>(size)
            2 -> arrayOfNulls<l_2>(size)
            3 -> arrayOfNulls<t_2>(size)
            4 -> arrayOfNulls<c0_2>(size)
            5 -> arrayOfNulls<b_2>(size)
            6 -> arrayOfNulls<c_2>(size)
            7 -> arrayOfNulls<p_2>(size)
            8 -> arrayOfNulls<ParcelableItem>(size)
            9 -> arrayOfNulls<ActivityResult>(size)
            10 -> arrayOfNulls<IntentSenderRequest>(size)
            11 -> arrayOfNulls<BinderWrapper>(size)
            12 -> arrayOfNulls<ParcelableFlag>(size)
            13 -> arrayOfNulls<WrappedParcelable>(size)
            14 -> arrayOfNulls<CropResult>(size)
            15 -> arrayOfNulls<CropOptions>(size)
            16 -> arrayOfNulls<ParcelImpl>(size)
            17 -> arrayOfNulls<RestoredRecord>(size)
            18 -> arrayOfNulls<RestoredEntry>(size)
            19 -> arrayOfNulls<RestoredSnapshot>(size)
            // Code 20 arrays use zzay, the class whose a method builds the branch-20 result.
            20 -> arrayOfNulls<zzay>(size)
            21 -> arrayOfNulls<BadgeState>(size)
            22 -> arrayOfNulls<ParcelableInt>(size)
            23 -> arrayOfNulls<ParcelPayload>(size)
            24 -> arrayOfNulls<ParcelEnvelope>(size)
            25 -> arrayOfNulls<ParcelContainer>(size)
            26 -> arrayOfNulls<ErrorCode>(size)
            27 -> arrayOfNulls<ParcelableKeyed>(size)
            28 -> arrayOfNulls<ParcelContent>(size)
            else -> arrayOfNulls<ParcelMessage>(size)
        }
    }
}
