/*
 * Converts Date fields to and from one JSON string in "yyyy-MM-dd HH:mm:ss" form. The formats are
 * built without a time zone or locale, so the device defaults apply.
 */
package zallenex.nuskinvncrm.com.data.db.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes and reads order dates as "yyyy-MM-dd HH:mm:ss", the form the server and the screens use.
 */
public class DateAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // A new SimpleDateFormat is built on each call because SimpleDateFormat instances are
            // not thread-safe and must not be shared.
            out.value(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull. Otherwise the reader stays on it and the
        // next read fails.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(in.nextString());
        } catch (ParseException e) {
            // A string in any other form, such as one without the time part, yields null instead
            // of an exception, so one bad date does not fail the whole order.
            return null;
        }
    }
}
