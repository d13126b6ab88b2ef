package com.cat.language.keyboard.wallpaper.data.catapi;

import com.cat.language.keyboard.wallpaper.model.X10;

import java.util.List;
import java.util.Map;

import coroutines.Continuation2;

import http.HttpGet;

public interface ApiMermaid {
    /**
     * Suspending call: the result maps string keys to lists of X10.
     */
    @HttpGet("api/ST063_CatLanguage")
    Object getAllData(Continuation2<? super Map<String, ? extends List<X10>>> continuation);
}
