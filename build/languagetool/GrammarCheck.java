/*
 * Part of the web stand-in's grammar check (stubs/standin/web/AiRoutes.java): LanguageTool (American English) as a
 * program of its own, which the stand-in starts once with LanguageTool and its libraries (target/languagetool, from
 * pom.xml here) on the class path. It reads texts, one JSON string a line, and answers each with one line, the content
 * {"mistakes":[{"mistake","correction","explanation"}]}: for each match in text order that has a replacement, the text
 * the match covers, its first replacement, and its message with the <suggestion> markup made plain text.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.languagetool.JLanguageTool;
import org.languagetool.Languages;
import org.languagetool.rules.RuleMatch;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class GrammarCheck {
    public static void main(String[] args) throws Exception {
        // The answers go to standard output alone: anything LanguageTool prints goes to standard error.
        PrintStream answers = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        System.setOut(System.err);
        JLanguageTool tool = new JLanguageTool(Languages.getLanguageForShortCode("en-US"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String text = JsonParser.parseString(line).getAsString();
            JsonArray mistakes = new JsonArray();
            for (RuleMatch m : tool.check(text)) {
                if (m.getSuggestedReplacements().isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("mistake", text.substring(m.getFromPos(), m.getToPos()));
                o.addProperty("correction", m.getSuggestedReplacements().get(0));
                o.addProperty("explanation", m.getMessage().replaceAll("</?suggestion>", "\""));
                mistakes.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("mistakes", mistakes);
            answers.println(out);
        }
    }
}
