/*
 * App-wide values held in static fields. They are a flag for showing an interstitial when a remote
 * is saved, two callback slots, the list of selectable languages and two lists of favourite brands
 * for TV and AC remotes. The lists are built once at class load with CollectionsKt.arrayListOf as
 * mutable ArrayLists, so the final fields fix which list object is used but not its contents.
 */
package com.pritero.utils;

import com.pritero.data.models.Language;
import com.pritero.data.models.TempModelForRemoteList;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public abstract class Constants {

    /**
     * Starts true and is a plain non-volatile static, so any code can change it and the change
     * lasts until the process ends.
     */
    public static boolean shouldShowInterstitialOnSaveRemote = true;

    /**
     * Both callback fields stay null until assigned, so callers must check for null before
     * invoking them.
     */
    public static Function1<Boolean, Unit> onAllowNotificationCallback;
    public static Function2<String, String, Unit> onProceedMirroringOrCastingClicked;
    /**
     * Fifteen entries, each passing false as its fourth argument.
     */
    public static final ArrayList<Language> languages = CollectionsKt.arrayListOf(
            new Language("English", "english", "en", false),
            new Language("العربية", "saudi_arabia", "ar", false),
            new Language("中文", "china", "zh", false),
            new Language("Espalier", "spain", "es", false),
            new Language("हिन्दी", "india", "hi", false),
            new Language("Portuguese", "portugal", "pt", false),
            new Language("Français", "france", "fr", false),
            new Language("Русский", "russia", "ru", false),
            new Language("日本語", "japan", "ja", false),
            new Language("Deutsch", "germany", "de", false),
            new Language("한국어", "south_korea", "ko", false),
            new Language("Italiano", "italy", "it", false),
            new Language("Bahasa Indonesia", "indonesia", "in", false),
            new Language("Türkçe", "turkey", "tr", false),
            new Language("Tiếng Việt", "vietnam", "vi", false)
    );

    /**
     * Both brand lists hold six entries that share the same first value, -453, with a type string
     * of "TV" or "AC" matching the list.
     */
    public static final ArrayList<TempModelForRemoteList> FAVOURITE_TV_BRANDS = CollectionsKt.arrayListOf(
            new TempModelForRemoteList(-453, "Samsung", "TV"),
            new TempModelForRemoteList(-453, "Roku", "TV"),
            new TempModelForRemoteList(-453, "LG", "TV"),
            new TempModelForRemoteList(-453, "Sony", "TV"),
            new TempModelForRemoteList(-453, "TCL", "TV"),
            new TempModelForRemoteList(-453, "Panasonic", "TV")
    );
    public static final ArrayList<TempModelForRemoteList> FAVOURITE_AC_BRANDS = CollectionsKt.arrayListOf(
            new TempModelForRemoteList(-453, "Gree", "AC"),
            new TempModelForRemoteList(-453, "Haier", "AC"),
            new TempModelForRemoteList(-453, "Mitsubishi", "AC"),
            new TempModelForRemoteList(-453, "LG", "AC"),
            new TempModelForRemoteList(-453, "TCL", "AC"),
            new TempModelForRemoteList(-453, "Panasonic", "AC")
    );
}
