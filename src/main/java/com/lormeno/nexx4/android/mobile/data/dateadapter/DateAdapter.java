/*
 * Converts GraphQL date strings to Date and back, reading timestamps with or without milliseconds.
 */
package com.lormeno.nexx4.android.mobile.data.dateadapter;

import com.apollographql.apollo.response.CustomTypeAdapter;
import com.apollographql.apollo.response.CustomTypeValue;
import app.util.date.DateUtils;

import java.text.ParseException;
import java.util.Date;

public class DateAdapter implements CustomTypeAdapter<Date> {

    @Override
    public Date decode(CustomTypeValue value) {
        try {
            // First tries the form 2020-01-31T10:15:00Z; if that parse fails, the next pattern
            // expects milliseconds, as in 2020-01-31T10:15:00.250Z.
            return DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", true).parse(value.value.toString());
        } catch (ParseException e) {
            try {
                return DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true).parse(value.value.toString());
            } catch (ParseException e2) {
                throw new RuntimeException(e2);
            }
        }
    }

    @Override
    public CustomTypeValue encode(Date dateValue) {
        // Writes without milliseconds, so a fraction read by decode is lost on re-encoding.
        return new CustomTypeValue.GraphQLString(DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", true).format(dateValue));
    }
}
