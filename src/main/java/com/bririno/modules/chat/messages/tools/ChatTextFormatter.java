/*
 * Turns raw chat text into styled text in which a phone number and a web address become blue,
 * non-underlined, tappable spans. Each pattern is searched over the original string, and the match
 * offsets line up with the builder because the builder starts as a copy of that string. Tapping
 * the phone span opens a dial intent only when some app can handle it, while tapping the link span
 * starts the open-link intent directly. The held Context serves both the colour lookup and
 * starting those activities.
 */
package com.bririno.modules.chat.messages.tools;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.content.Intent;
import android.view.View;

import com.bririno.R;
import com.bririno.commons.tools.ToolsIntents;

import java.util.regex.Matcher;

public class ChatTextFormatter {
    Context ctx;

    public ChatTextFormatter(Context ctx) {
        this.ctx = ctx;
    }

    public CharSequence formatChatText(String chatText) {
        SpannableStringBuilder spanText = new SpannableStringBuilder(chatText);

        Matcher matcher = Patterns.PHONE.matcher(chatText); // Parseo de números
        // find is called once, so the span covers the first phone-like match in the text.
        if (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();

            final String phone = chatText.substring(matchStart, matchEnd);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {

                    // The number dialed is the substring of the original text that was captured
                    // when the span was built.
                    Intent callIntent = ToolsIntents.dialPhone(phone);
                    // The availability check keeps startActivity from running when no app handles
                    // the dial intent.
                    if (ToolsIntents.isIntentAvailable(ctx, callIntent)) {
                        ctx.startActivity(callIntent);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the superclass link drawing but removes its underline; the colour
                    // comes from the separate ForegroundColorSpan.
                    ds.setUnderlineText(false);
                }
            };
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ctx.getResources().getColor(R.color.st_blue_chat));
            // With SPAN_INCLUSIVE_INCLUSIVE, both spans grow when text is inserted at either edge
            // of the match.
            spanText.setSpan(clickableSpan, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanText.setSpan(colorSpan, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // The link search is a separate pass over chatText that neither reads nor moves the phone
        // span, and it also styles only its first match.
        matcher = Patterns.WEB_URL.matcher(chatText); // Parseo de enlaces
        if (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();

            final String webUrl = chatText.substring(matchStart, matchEnd);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {

                    Intent mailIntent = ToolsIntents.openLink(webUrl);
                    ctx.startActivity(mailIntent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ctx.getResources().getColor(R.color.st_blue_chat));
            spanText.setSpan(clickableSpan, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanText.setSpan(colorSpan, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spanText;
    }
}
