/*
 * Groups stateless static helpers that build keys and labels, normalize search text, record
 * results in caller-owned lists and maps, and add views or spans. Most string helpers either
 * append to a caller-supplied StringBuilder, mutating it and returning its whole content, or start
 * a fresh builder. Each normalizer combines SearchResultList.removeAccents, default-locale
 * lowercasing, trimming of characters up to U+0020 and regex or literal replacements in its own
 * fixed order, so they are not interchangeable. No state is kept between calls beyond the objects
 * callers pass in.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.ixnevex.bravolang.englishchinesecdictionary.ExampleSentenceList
import com.ixnevex.bravolang.englishchinesecdictionary.SearchResultList
import com.ixnevex.bravolang.englishchinesecdictionary.SearchResults

import java.util.Locale
import java.util.Random

object UiHelpers {

    /**
     * Appends the character at index and then the suffix, and compares the builder's whole
     * content, including anything it already held, with expected. A null suffix appends the text
     * "null", a null expected always gives false, and an index outside text throws.
     */
    @JvmStatic
    fun matchAppended(index: Int, text: String, suffix: String?, expected: String?, sb: StringBuilder): Boolean {
        sb.append(text[index])
            .append(suffix)
        return sb.toString() == expected
    }

    @JvmStatic
    fun buildAccentFreeKey(priority: Int, type: String?, lang: String?, suffix: String?, sb: StringBuilder): String {
        sb.append(priority)
            .append(type)
            .append(SearchResultList.removeAccents(lang))
            .append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun normalizeWithReplacements(text: String, re1: String, r1: String, target: String, r2: String): String {
        // Lowercasing and trimming run before re1 is applied as a regex and target is replaced
        // literally, so patterns must match lowercase text; for example "  Ab-C " with re1 "-" and
        // r1 "" gives "abc".
        return text.lowercase(Locale.getDefault()).trim { it <= ' ' }
            .replace(re1.toRegex(), r1).replace(target, r2)
    }

    @JvmStatic
    fun normalizeAccentFreeWithReplacements(text: String?, re1: String, r1: String, target: String, r2: String): String {
        // Strips accents first, so both replacements see accent-free, lowercase, trimmed text.
        return SearchResultList.removeAccents(text).lowercase(Locale.getDefault()).trim { it <= ' ' }
            .replace(re1.toRegex(), r1).replace(target, r2)
    }

    @JvmStatic
    fun appendFour(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?): String {
        sb.append(a).append(b).append(c).append(d)
        return sb.toString()
    }

    @JvmStatic
    fun computeRatio(v: Float, p: Float, ap: Float, tEx: Float): Float =
        (v / p) * ap * tEx

    @JvmStatic
    fun randomInt(bound: Int): Int = Random().nextInt(bound)

    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int =
        a + b + c + d

    @JvmStatic
    fun putAndFormat(map: LinkedHashMap<String, Any?>, key: String, prefix: String, req: Int, tail: String?): String {
        // Replaces any value already stored under key with a new empty list; the returned text
        // does not depend on the map, e.g. prefix "id", req 7 and tail "x" give "id7x".
        map[key] = ArrayList<Any?>()
        return StringBuilder(prefix).append(req).append(tail).toString()
    }

    @JvmStatic
    fun startBuilder(prefix: String, number: Int, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(number).append(suffix)

    @JvmStatic
    fun lengthPlus(offset: Int, s: String?): Int =
        offset + s.toString().length

    @JvmStatic
    fun addAndTrimLength(a: String?, extra: String, requestId: Int, arr: ArrayList<String>): Int {
        // Stores requestId followed by a, with a null a written as "null", so 12 and "ab" add
        // "12ab"; the returned length comes only from extra after trimming.
        arr.add("${requestId}${a}")
        return extra.trim { it <= ' ' }.length
    }

    @JvmStatic
    fun addExampleSentence(sentence: String?, translation: String?, list: ArrayList<ExampleSentenceList>) {
        list.add(
            ExampleSentenceList(sentence, translation)
        )
    }

    @JvmStatic
    fun copyIndeterminateDrawable(progressBar: ProgressBar): Drawable =
        progressBar.indeterminateDrawable
            .constantState!!.newDrawable().mutate()

    @JvmStatic
    fun inflateLayout(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context)
            .inflate(layoutId, root, attachToRoot)

    @JvmStatic
    fun addSearchResult(nature: String?, list: ArrayList<SearchResultList>, sections: ArrayList<SearchResults>) {
        sections.add(
            SearchResults(nature, list)
        )
    }

    @JvmStatic
    fun putListAndGet(
        key: String,
        lookupKey: String?,
        map: HashMap<String, Any?>
    ): Any? {
        // The insert happens before the lookup, so if lookupKey equals key the result is the new
        // empty list; a missing lookupKey gives null.
        map[key] = ArrayList<Any?>()
        return map[lookupKey]
    }

    @JvmStatic
    fun putEmptyList(map: LinkedHashMap<String, Any?>, key: String) {
        map[key] = ArrayList<Any?>()
    }

    @JvmStatic
    fun substringTrimmed(fromEnd: Int, start: Int, queryText: String): String =
        queryText.substring(start, queryText.length - fromEnd)
            .trim { it <= ' ' }

    @JvmStatic
    fun appendInt(a: Int, s: String): String =
        StringBuilder(s).append(a).toString()

    @JvmStatic
    fun concatFields(a: Int, currentS: String, p1: String?, tEx: String?, p: String?): String =
        StringBuilder(currentS)
            .append(a).append(p1)
            .append(tEx).append(p)
            .toString()

    @JvmStatic
    fun appendAll(a: Int, currentS: String?, p1: String?, tEx: String?, sb: StringBuilder): String {
        sb.append(a).append(currentS)
            .append(p1).append(tEx)
        return sb.toString()
    }

    @JvmStatic
    fun normalizeKey(s: String?): String =
        SearchResultList.removeAccents(s).trim { it <= ' ' }.lowercase(Locale.getDefault())

    @JvmStatic
    fun buildInfoString(
        acc: String?,
        tP: String?,
        accentedFoundWord2: String,
        row: Any?
    ): String {
        // Throws a NullPointerException whose message is built from tP when acc is null; otherwise
        // acc is not used, and the result is accentedFoundWord2 followed by row, with a null row
        // written as "null".
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(acc, tP)
        return StringBuilder(accentedFoundWord2).append(row).toString()
    }

    @JvmStatic
    fun setRelativeSize(scale: Float, ss: SpannableString, start: Int, end: Int, flags: Int) {
        ss.setSpan(
            RelativeSizeSpan(scale), start, end, flags
        )
    }

    @JvmStatic
    fun replaceAllTrimLower(i: String, re1: String, r1: String, re2: String, r2: String): String =
        i.replace(re1.toRegex(), r1).replace(re2.toRegex(), r2)
            .trim { it <= ' ' }.lowercase(Locale.getDefault())

    /** Throws the null-parameter exception naming the calling method when [value] is 0. */
    @JvmStatic
    fun checkParameterNotNull(value: Int, paramName: String?) {
        if (value == 0) {
            val stackTrace = Thread.currentThread().stackTrace
            val name = UiHelpers::class.java.name
            // Skip the frames before and inside the checker class to reach its caller.
            var index = 0
            while (stackTrace[index].className != name) index++
            while (stackTrace[index].className == name) index++
            val element = stackTrace[index]
            // Produces messages such as "Parameter specified as non-null is null: method
            // app.Foo.bar, parameter x".
            val message = StringBuilder(
                "Parameter specified as non-null is null: method ").append(element.className).append(".")
                .append(element.methodName).append(", parameter "
            ).append(paramName).toString()
            val e = NullPointerException(message)
            val trace = e.stackTrace
            // Cuts every frame up to the last UiHelpers frame, so the trace starts at the caller;
            // if no such frame exists, indexOfLast gives -1 and the full trace is kept.
            e.stackTrace = trace.copyOfRange(trace.indexOfLast { it.className == name } + 1, trace.size)
            throw e
        }
    }

    @JvmStatic
    fun  addViewWithSize(p1:Int,tEx:Int,llLay:ViewGroup,tv:View)
    {llLay.addView(tv,
        LinearLayout.LayoutParams(
            p1,
            tEx
        )
    )}

    @JvmStatic
    fun appendAccentFree(acc:Int,tP:String?,p:String?,a:String?,sb:StringBuilder)
    {
        // Writes into sb the accent-free tP, then p, acc and a, and returns nothing, so callers
        // read sb afterwards.
        sb.append(
            SearchResultList.removeAccents(tP))
            .append(p).append(acc).append(a)
    }

    @JvmStatic
    fun sendBlankMessage(wh:Handler)
    {
        // A new Message carries what 0 and no obj or data, so the handler receives no payload with
        // it.
        wh.sendMessage(Message())
    }
}
