/*
 * A Gson body converter that replaces a null parse result with a fresh instance built through the
 * no-argument constructor, so callers get an empty object instead of null.
 */
package com.bririno.core.io;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

public class NotNullGsonConverter extends GsonConverter {

    public NotNullGsonConverter(Gson gson) {
        super(gson);
    }

    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        Object result = super.fromBody(body, type);
        if (result == null) {
            try {
                // Only a raw Class can be created this way, so a parameterized type such as
                // List<Foo> still yields null, as does any class whose construction throws; that
                // throwable is printed and is not rethrown.
                if (type instanceof Class) {
                    result = ((Class<?>) type).newInstance();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return result;
    }

}
