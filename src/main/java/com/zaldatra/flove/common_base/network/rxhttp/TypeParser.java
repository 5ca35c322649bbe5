package com.zaldatra.flove.common_base.network.rxhttp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rxhttp.wrapper.parse.Parser;

/**
 * Base of the app's parsers: holds the types a response's data is read into, given or taken from
 * an anonymous subclass's type argument.
 */
public abstract class TypeParser<T> implements Parser<T> {
    protected Type[] types;

    protected TypeParser() {
        types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
    }

    public TypeParser(Type... types) {
        this.types = types;
    }
}
