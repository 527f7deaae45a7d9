/*
 * Reads edit text, returning null when it is blank, and builds two-part styled strings. Every
 * getSpannableString variant funnels into the String-title overload, which joins title, optional
 * newline and content, then colors only the title (gray #8c8c8c by default).
 */
package zj.health.patient.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.lanrelor.resource.AppContext;

/**
 * 对编辑框等进行操作的工具类
 */
public final class TextUtils {
	/**
	 * 获取编辑框的值
	 * 
	 * @param edit
	 *            编辑框
	 * @return
	 */
	public static String getString(EditText edit) {
		if (edit == null)
			return null;
		String str = edit.getText().toString();
		// Whitespace-only input becomes null, but non-blank text is returned untrimmed, padding
		// included.
		if (str.trim().length() == 0) {
			str = null;
		}
		return str;
	}

	/**
	 * 获取由标题（固定色值为#8c8c8c）和内容组成的SpannableString 内容换行不需要制定
	 */
	public static SpannableString getSpannableString(int title, String content) {
		return getSpannableString(title, content, null, false);
	}
	
	/**
	 * Same as the two-argument form but always puts content on a new line.
	 */
	public static SpannableString getSpannableStringN(int title, String content) {
		return getSpannableString(title, content, null, true);
	}

	/**
	 * 获取由标题（固定色值为#8c8c8c）和内容组成的SpannableString
	 */
	public static SpannableString getSpannableString(int title, String content, boolean isNexLine) {
		return getSpannableString(title, content, null, isNexLine);
	}

	/**
	 * 获取由标题（色值可以制定）和内容组成的SpannableString
	 */
	public static SpannableString getSpannableString(int title, String content, String color,
			boolean isNextLine) {
		// An int title is a string resource id resolved through the app context.
		String titleString = AppContext.appContext().getString(title);
		return getSpannableString(titleString, content, color, isNextLine);
	}
	
	/**
	 * 获取由标题（色值可以制定）和内容组成的SpannableString
	 */
	public static SpannableString getSpannableString(String title, String content, String color,
			boolean isNextLine) {
		SpannableString spanString = new SpannableString(title
				+ (isNextLine? "\n":"") + content);
		ForegroundColorSpan span;
		if (color == null) {
			span = new ForegroundColorSpan(Color.parseColor("#8c8c8c"));
		}
		else {
			// Color.parseColor throws IllegalArgumentException for unrecognized color strings.
			span = new ForegroundColorSpan(Color.parseColor(color));
		}
		// For title "Name:" and content "Tom", only indices 0–4 get colored. The separator and
		// content keep the default color.
		spanString.setSpan(span, 0, title.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanString;
	}
}
