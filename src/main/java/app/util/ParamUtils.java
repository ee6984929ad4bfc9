/*
 * A collection of unrelated static helpers. Some map small 1-based integer codes to parameter
 * names or labels. Others do small arithmetic, build strings, compare a word against a search
 * entry's lowercased fields, read a Binder-backed wrapper from a Parcel, or close a resource by
 * checking its runtime type. No method shares state with another; each works only on its
 * arguments. The code tables handle unknown codes in two ways: some throw, others return the
 * literal text "null".
 */
package app.util;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;

import com.ixnevex.bravolang.englishchinesecdictionary.SearchResultList;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.nio.channels.Channel;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import androidx.core.util.Preconditions;

public abstract class ParamUtils {

    /**
     * Maps codes 1 to 17 to event parameter names, for example 4 to "content_ids" and 17 to
     * "currency"; callers must stay within that range.
     */
    public static String eventParamName(int parameter) {
        switch (parameter) {
            case 1: {
                return "value";
            }
            case 2: {
                return "event_time";
            }
            case 3: {
                return "event_name";
            }
            case 4: {
                return "content_ids";
            }
            case 5: {
                return "contents";
            }
            case 6: {
                return "content_type";
            }
            case 7: {
                return "description";
            }
            case 8: {
                return "level";
            }
            case 9: {
                return "max_rating_value";
            }
            case 10: {
                return "num_items";
            }
            case 11: {
                return "payment_info_available";
            }
            case 12: {
                return "registration_method";
            }
            case 13: {
                return "search_string";
            }
            case 14: {
                return "success";
            }
            case 15: {
                return "order_id";
            }
            case 16: {
                return "ad_type";
            }
            case 17: {
                return "currency";
            }
        }
        // throw null raises a NullPointerException, so an out-of-range code such as 0 or 18 fails
        // here and returns nothing.
        throw null;
    }

    /**
     * Returns 1 to 4 unchanged, so it serves only as a range check. Any other value, for example 0
     * or 5, ends in a NullPointerException.
     */
    public static int validateIndex(int param) {
        switch (param) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
        }
        throw null;
    }

    /**
     * Unlike eventParamName, an unknown code does not throw: 0 or 6 returns the four-letter string
     * "null", not a null reference.
     */
    public static String describeCacheSource(final int cacheSource) {
        switch (cacheSource) {
            case 1: {
                return "LOCAL";
            }
            case 2: {
                return "REMOTE";
            }
            case 3: {
                return "DATA_DISK_CACHE";
            }
            case 4: {
                return "RESOURCE_DISK_CACHE";
            }
            case 5: {
                return "MEMORY_CACHE";
            }
            default: {
                return "null";
            }
        }
    }

    /**
     * Same pattern as describeCacheSource: codes 1 to 4 get labels, and anything else returns the
     * string "null".
     */
    public static String describeDataType(int param) {
        switch (param) {
            case 1: {
                return "USER_DATA";
            }
            case 2: {
                return "APP_DATA";
            }
            case 3: {
                return "CUSTOM_DATA";
            }
            case 4: {
                return "CUSTOM_EVENTS";
            }
            default: {
                return "null";
            }
        }
    }

    /**
     * Codes 1 to 18 map to parameter names, for example 3 to "madid". Any other code falls through
     * to a NullPointerException below.
     */
    public static String customParamName(int parameter) {
        switch (parameter) {
            case 1: {
                return "anon_id";
            }
            case 2: {
                return "fb_login_id";
            }
            case 3: {
                return "madid";
            }
            case 4: {
                return "page_id";
            }
            case 5: {
                return "page_scoped_user_id";
            }
            case 6: {
                return "ud";
            }
            case 7: {
                return "advertiser_tracking_enabled";
            }
            case 8: {
                return "application_tracking_enabled";
            }
            case 9: {
                return "consider_views";
            }
            case 10: {
                return "device_token";
            }
            case 11: {
                return "extInfo";
            }
            case 12: {
                return "include_dwell_data";
            }
            case 13: {
                return "include_video_data";
            }
            case 14: {
                return "install_referrer";
            }
            case 15: {
                return "installer_package";
            }
            case 16: {
                return "receipt_data";
            }
            case 17: {
                return "url_schemes";
            }
            case 18: {
                return "add_to_messaging_customer_base_for_whatsapp";
            }
        }
        throw null;
    }

    /**
     * Adds the digit count of the decimal form of value to offset, and a minus sign counts as a
     * character. For example, value -42 with offset 1 gives 3 + 1 = 4.
     */
    public static int digitCountOffset(int value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number without
     * error.
     */
    public static int sumOfFive(int a, int b, int c, int d, int e) { return a + b + c + d + e; }

    /**
     * Checks the arguments in order. The first negative one makes Preconditions throw
     * IllegalArgumentException, and the arguments after it are not checked.
     */
    public static void requireNonNegative5(int a, int b, int c, int d, int e) {
        Preconditions.checkArgumentNonnegative(a);
        Preconditions.checkArgumentNonnegative(b);
        Preconditions.checkArgumentNonnegative(c);
        Preconditions.checkArgumentNonnegative(d);
        Preconditions.checkArgumentNonnegative(e);
    }

    /**
     * Computes (seed + s.hashCode()) * factor, with int overflow wrapping. For example, seed 1, s
     * "a" (hashCode 97) and factor 31 give 98 * 31 = 3038. A null s throws NullPointerException.
     */
    public static int hashMix(int seed, int factor, String s) { return (seed + s.hashCode()) * factor; }

    /**
     * Returns a negative number if word sorts before the entry's lowercased display word, zero if
     * they are equal, and a positive number if it sorts after. Only the entry side is lowercased,
     * so word must already be lowercase for a case-insensitive match.
     */
    public static int compareDisplayWord(SearchResultList entry, String word) { return word.compareTo(entry.getDisplayWord().toLowerCase()); }

    /**
     * Color.rgb packs the three channels with alpha fixed at 255, so (255, 0, 0) gives 0xFFFF0000.
     * The raw HashMap stores it as a boxed Integer under key and replaces any earlier value.
     */
    public static void putRgbColor(int red, int green, int blue, HashMap map, String key) { map.put(key, Color.rgb(red, green, blue)); }

    /**
     * Reads a strong binder at the parcel's current position and wraps it. The wrapper is taken
     * before recycle because recycling hands the parcel back to the pool, and the caller must not
     * touch the parcel afterwards.
     */
    public static IObjectWrapper readWrapperAndRecycle(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Only parcel is read here. result must be fully read (enforceNoDataAvail), and neither parcel is recycled.
     */
    public static IObjectWrapper readWrapperAndValidate(Parcel parcel, Parcel result) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The check runs after the wrapper is read, so if result still has unread data the
        // exception propagates and the wrapper is never returned.
        result.enforceNoDataAvail();
        return wrapper;
    }

    /**
     * Picks a close action from the runtime type, in the order of the branches. An object that is
     * both AutoCloseable and one of the later types is only closed through close(). null matches
     * no instanceof test, so it reaches the IllegalArgumentException at the end, as any
     * unsupported type does.
     */
    public static void closeResource(Object resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            // The common pool is left alone because it does not terminate on shutdown, so the wait
            // loop below would never end for it.
            if (executor != ForkJoinPool.commonPool()) {
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    // shutdown rejects new tasks but lets queued and running tasks finish.
                    executor.shutdown();
                    boolean interrupted = false;
                    // Waits in slices of one day until the executor reports it has terminated; if
                    // its tasks never finish, this loop never returns.
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow, which interrupts
                            // running tasks, and the wait continues. Later interrupts only retry
                            // the wait.
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt status that the catch block consumed, so the caller
                    // can still see that an interrupt happened.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if ((Object) resource instanceof MediaDrm) {
            ((MediaDrm) (Object) resource).release();
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The prefix must be non-null because the StringBuilder constructor rejects null. A null
     * suffix is appended as the text "null". suffix is copied at the time of the call, so later
     * changes to it do not affect the result.
     */
    public static String concatWithBuilder(String prefix, StringBuilder suffix) {
        return new StringBuilder(prefix)
                .append(suffix)
                .toString();
    }

    /**
     * Starts from an empty builder, so each null argument appears as "null": ("a", null, "c")
     * gives "anullc".
     */
    public static String joinStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    /**
     * a seeds the builder and must be non-null; b, c and d may be null and then appear as "null".
     */
    public static String concatFourStrings(String a, String b, String c, String d) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }

    /**
     * String concatenation puts the decimal number first, so (7, "px") gives "7px".
     */
    public static String concatIntString(int number, String c) {
        return number + c;
    }

    /**
     * e is appended before d, so ("a", 1, "b", "d", 2) gives "a1b2d". The builder is returned so
     * the caller can keep appending.
     */
    public static StringBuilder buildMixedString(String a, int number, String c, String d, int e) {
        return new StringBuilder(a)
                .append(number)
                .append(c)
                .append(e)
                .append(d);
    }

    /**
     * Returns the builder itself, not a String, so the caller can keep appending before calling
     * toString.
     */
    public static StringBuilder buildStringBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e);
    }

    /**
     * Changes the caller's builder in place. The returned string covers its whole content,
     * including text already there: builder "x", prefix "ab" and ':' give "xab:".
     */
    public static String appendCharAndString(StringBuilder stringBuilder, String prefix, char suffix) {
        stringBuilder.append(prefix)
                .append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Also appends to the caller's builder: an empty builder with ("id=", 5, ";") returns "id=5;",
     * and the builder keeps that text.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, String a, int number, String c) {
        stringBuilder.append(a)
                .append(number)
                .append(c);
        return stringBuilder.toString();
    }

    /**
     * Appends in place and returns nothing, in the order number, b, number2, c: (1, "x", 2, "y")
     * adds "1x2y".
     */
    public static void appendMixedFirst(StringBuilder stringBuilder, int number, String b, int number2, String c) {
        stringBuilder.append(number)
                .append(b)
                .append(number2)
                .append(c);
    }

    /**
     * Appends a, number, c, number2 in that order: ("a", 1, "b", 2) adds "a1b2".
     */
    public static void appendMixedSecond(StringBuilder stringBuilder, String a, int number, String c, int number2) {
        stringBuilder.append(a)
                .append(number)
                .append(c)
                .append(number2);
    }

    /**
     * Same type dispatch as closeResource. Channel extends Closeable, so any non-null channel is
     * closed by the first branch; a null channel matches nothing and ends in
     * IllegalArgumentException.
     */
    public static void closeChannelResource(Channel channel) throws Exception {
        if (channel instanceof AutoCloseable) {
            ((AutoCloseable) channel).close();
        } else if (channel instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) channel;
            if (executor != ForkJoinPool.commonPool()) {
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (channel instanceof TypedArray) {
            ((TypedArray) channel).recycle();
        } else if (channel instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) channel).release();
        } else if ((Object) channel instanceof MediaDrm) {
            ((MediaDrm) (Object) channel).release();
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Adds the string length to both ints: "abc" with 2 and 1 gives 3 + 2 + 1 = 6. A null s throws
     * NullPointerException.
     */
    public static int lengthPlus(int baseLength, int delta, String s) { return s.length() + baseLength + delta; }

    /**
     * Same ordering contract as compareDisplayWord, but compares word against the entry's
     * lowercased pinyin.
     */
    public static int comparePinyin(SearchResultList entry, String word) { return word.compareTo(entry.getPinyin().toLowerCase()); }
}
