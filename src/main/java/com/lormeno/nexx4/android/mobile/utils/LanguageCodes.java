/*
 * Maps language codes between three-letter, two-letter and name forms kept in one flat string
 * table with five entries per language. Every lookup scans the table a row at a time with
 * matchesLanguageAt, which compares the input case-insensitively against all five entries of the
 * row, English name included. The first matching row decides the answer. toIso3Code and toIso2Code
 * read fixed columns of that row and hand unknown input back unchanged. isSameLanguage looks for a
 * row holding both inputs, and getLanguageName and toLocale build on the two converters.
 */
package com.lormeno.nexx4.android.mobile.utils;

import java.util.Locale;

/**
 * Has only static members, and nothing here writes to the table, so every lookup sees the same
 * rows.
 */
public class LanguageCodes {

    //number of columns in our "table"
    private static final int COLUMNS = 5;
    //index of the 3-letter code returned by toIso3Code
    private static final int B_CODE = 2;
    //index of the 2-digit ISO 639 code
    private static final int ISO2_CODE = 3;

    //one-dimensional table with COLUMNS entries per language:
    //three 3-letter codes, the 2-letter code and the English name
    private static String[] languageTable = {
        "aar", "aar", "aar", "aa", "Afar",
        "abk", "abk", "abk", "ab", "Abkhazian",
        "ave", "ave", "ave", "ae", "Avestan",
        "afr", "afr", "afr", "af", "Afrikaans",
        "aka", "aka", "aka", "ak", "Akan",
        "amh", "amh", "amh", "am", "Amharic",
        "arg", "arg", "arg", "an", "Aragonese",
        "ara", "ara", "ara", "ar", "Arabic",
        "asm", "asm", "asm", "as", "Assamese",
        "ava", "ava", "ava", "av", "Avaric",
        "aym", "aym", "aym", "ay", "Aymara",
        "aze", "aze", "aze", "az", "Azerbaijani",
        "bak", "bak", "bak", "ba", "Bashkir",
        "bam", "bam", "bam", "bm", "Bambara",
        "bel", "bel", "bel", "be", "Belarusian",
        "ben", "ben", "ben", "bn", "Bengali",
        "bis", "bis", "bis", "bi", "Bislama",
        "bod", "tib", "bod", "bo", "Tibetan",
        "bos", "bos", "bos", "bs", "Bosnian",
        "bre", "bre", "bre", "br", "Breton",
        "bul", "bul", "bul", "bg", "Bulgarian",
        "bih", "bih", "bih", "bh", "Bihari languages",
        "cat", "cat", "cat", "ca", "Catalan; Valencian",
        "ces", "cze", "ces", "cs", "Czech",
        "cha", "cha", "cha", "ch", "Chamorro",
        "che", "che", "che", "ce", "Chechen",
        "chu", "chu", "chu", "cu", "Church Slavic; Old Slavonic; Church Slavonic; Old Bulgarian; Old Church Slavonic",
        "chv", "chv", "chv", "cv", "Chuvash",
        "cor", "cor", "cor", "kw", "Cornish",
        "cos", "cos", "cos", "co", "Corsican",
        "cre", "cre", "cre", "cr", "Cree",
        "cym", "wel", "cym", "cy", "Welsh",
        "dan", "dan", "dan", "da", "Danish",
        "deu", "ger", "deu", "de", "German",
        "div", "div", "div", "dv", "Divehi; Dhivehi; Maldivian",
        "dzo", "dzo", "dzo", "dz", "Dzongkha",
        "ell", "gre", "ell", "el", "Greek, Modern (1453-)",
        "eng", "eng", "eng", "en", "English",
        "epo", "epo", "epo", "eo", "Esperanto",
        "est", "est", "est", "et", "Estonian",
        "eus", "baq", "eus", "eu", "Basque",
        "ewe", "ewe", "ewe", "ee", "Ewe",
        "fao", "fao", "fao", "fo", "Faroese",
        "fas", "per", "fas", "fa", "Persian",
        "fij", "fij", "fij", "fj", "Fijian",
        "fin", "fin", "fin", "fi", "Finnish",
        "fra", "fre", "fra", "fr", "French",
        "fry", "fry", "fry", "fy", "Western Frisian",
        "ful", "ful", "ful", "ff", "Fulah",
        "gla", "gla", "gla", "gd", "Gaelic; Scottish Gaelic",
        "gle", "gle", "gle", "ga", "Irish",
        "glg", "glg", "glg", "gl", "Galician",
        "glv", "glv", "glv", "gv", "Manx",
        "grn", "grn", "grn", "gn", "Guarani",
        "guj", "guj", "guj", "gu", "Gujarati",
        "hat", "hat", "hat", "ht", "Haitian; Haitian Creole",
        "hau", "hau", "hau", "ha", "Hausa",
        "heb", "heb", "heb", "he", "Hebrew",
        "her", "her", "her", "hz", "Herero",
        "hin", "hin", "hin", "hi", "Hindi",
        "hmo", "hmo", "hmo", "ho", "Hiri Motu",
        "hrv", "hrv", "hrv", "hr", "Croatian",
        "hun", "hun", "hun", "hu", "Hungarian",
        "hye", "arm", "hye", "hy", "Armenian",
        "ibo", "ibo", "ibo", "ig", "Igbo",
        "ido", "ido", "ido", "io", "Ido",
        "iii", "iii", "iii", "ii", "Sichuan Yi; Nuosu",
        "iku", "iku", "iku", "iu", "Inuktitut",
        "ile", "ile", "ile", "ie", "Interlingue; Occidental",
        "ina", "ina", "ina", "ia", "Interlingua (International Auxiliary Language Association)",
        "ind", "ind", "ind", "id", "Indonesian",
        "ipk", "ipk", "ipk", "ik", "Inupiaq",
        "isl", "ice", "isl", "is", "Icelandic",
        "ita", "ita", "ita", "it", "Italian",
        "jav", "jav", "jav", "jv", "Javanese",
        "jpn", "jpn", "jpn", "ja", "Japanese",
        "kal", "kal", "kal", "kl", "Kalaallisut; Greenlandic",
        "kan", "kan", "kan", "kn", "Kannada",
        "kas", "kas", "kas", "ks", "Kashmiri",
        "kat", "geo", "kat", "ka", "Georgian",
        "kau", "kau", "kau", "kr", "Kanuri",
        "kaz", "kaz", "kaz", "kk", "Kazakh",
        "khm", "khm", "khm", "km", "Central Khmer",
        "kik", "kik", "kik", "ki", "Kikuyu; Gikuyu",
        "kin", "kin", "kin", "rw", "Kinyarwanda",
        "kir", "kir", "kir", "ky", "Kirghiz; Kyrgyz",
        "kom", "kom", "kom", "kv", "Komi",
        "kon", "kon", "kon", "kg", "Kongo",
        "kor", "kor", "kor", "ko", "Korean",
        "kua", "kua", "kua", "kj", "Kuanyama; Kwanyama",
        "kur", "kur", "kur", "ku", "Kurdish",
        "lao", "lao", "lao", "lo", "Lao",
        "lat", "lat", "lat", "la", "Latin",
        "lav", "lav", "lav", "lv", "Latvian",
        "lim", "lim", "lim", "li", "Limburgan; Limburger; Limburgish",
        "lin", "lin", "lin", "ln", "Lingala",
        "lit", "lit", "lit", "lt", "Lithuanian",
        "ltz", "ltz", "ltz", "lb", "Luxembourgish; Letzeburgesch",
        "lub", "lub", "lub", "lu", "Luba-Katanga",
        "lug", "lug", "lug", "lg", "Ganda",
        "mah", "mah", "mah", "mh", "Marshallese",
        "mal", "mal", "mal", "ml", "Malayalam",
        "mar", "mar", "mar", "mr", "Marathi",
        "mkd", "mac", "mkd", "mk", "Macedonian",
        "mlg", "mlg", "mlg", "mg", "Malagasy",
        "mlt", "mlt", "mlt", "mt", "Maltese",
        "mon", "mon", "mon", "mn", "Mongolian",
        "mri", "mao", "mri", "mi", "Maori",
        "msa", "may", "msa", "ms", "Malay",
        "mya", "bur", "mya", "my", "Burmese",
        "nau", "nau", "nau", "na", "Nauru",
        "nav", "nav", "nav", "nv", "Navajo; Navaho",
        "nbl", "nbl", "nbl", "nr", "Ndebele, South; South Ndebele",
        "nde", "nde", "nde", "nd", "Ndebele, North; North Ndebele",
        "ndo", "ndo", "ndo", "ng", "Ndonga",
        "nep", "nep", "nep", "ne", "Nepali",
        "nld", "dut", "nld", "nl", "Dutch; Flemish",
        "nno", "nno", "nno", "nn", "Norwegian Nynorsk; Nynorsk, Norwegian",
        "nob", "nob", "nob", "nb", "Bokm\u00e5l, Norwegian; Norwegian Bokm\u00e5l",
        "nor", "nor", "nor", "no", "Norwegian",
        "nya", "nya", "nya", "ny", "Chichewa; Chewa; Nyanja",
        "oci", "oci", "oci", "oc", "Occitan (post 1500)",
        "oji", "oji", "oji", "oj", "Ojibwa",
        "ori", "ori", "ori", "or", "Oriya",
        "orm", "orm", "orm", "om", "Oromo",
        "oss", "oss", "oss", "os", "Ossetian; Ossetic",
        "pan", "pan", "pan", "pa", "Panjabi; Punjabi",
        "pli", "pli", "pli", "pi", "Pali",
        "pol", "pol", "pol", "pl", "Polish",
        "por", "por", "por", "pt", "Portuguese",
        "pus", "pus", "pus", "ps", "Pushto; Pashto",
        "que", "que", "que", "qu", "Quechua",
        "roh", "roh", "roh", "rm", "Romansh",
        "ron", "rum", "ron", "ro", "Romanian; Moldavian; Moldovan",
        "run", "run", "run", "rn", "Rundi",
        "rus", "rus", "rus", "ru", "Russian",
        "sag", "sag", "sag", "sg", "Sango",
        "san", "san", "san", "sa", "Sanskrit",
        "sin", "sin", "sin", "si", "Sinhala; Sinhalese",
        "slk", "slo", "slk", "sk", "Slovak",
        "slv", "slv", "slv", "sl", "Slovenian",
        "sme", "sme", "sme", "se", "Northern Sami",
        "smo", "smo", "smo", "sm", "Samoan",
        "sna", "sna", "sna", "sn", "Shona",
        "snd", "snd", "snd", "sd", "Sindhi",
        "som", "som", "som", "so", "Somali",
        "sot", "sot", "sot", "st", "Sotho, Southern",
        "spa", "spa", "spa", "es", "Spanish; Castilian",
        "sqi", "alb", "sqi", "sq", "Albanian",
        "srd", "srd", "srd", "sc", "Sardinian",
        "srp", "srp", "srp", "sr", "Serbian",
        "ssw", "ssw", "ssw", "ss", "Swati",
        "sun", "sun", "sun", "su", "Sundanese",
        "swa", "swa", "swa", "sw", "Swahili",
        "swe", "swe", "swe", "sv", "Swedish",
        "tah", "tah", "tah", "ty", "Tahitian",
        "tam", "tam", "tam", "ta", "Tamil",
        "tat", "tat", "tat", "tt", "Tatar",
        "tel", "tel", "tel", "te", "Telugu",
        "tgk", "tgk", "tgk", "tg", "Tajik",
        "tgl", "tgl", "tgl", "tl", "Tagalog",
        "tha", "tha", "tha", "th", "Thai",
        "tir", "tir", "tir", "ti", "Tigrinya",
        "ton", "ton", "ton", "to", "Tonga (Tonga Islands)",
        "tsn", "tsn", "tsn", "tn", "Tswana",
        "tso", "tso", "tso", "ts", "Tsonga",
        "tuk", "tuk", "tuk", "tk", "Turkmen",
        "tur", "tur", "tur", "tr", "Turkish",
        "twi", "twi", "twi", "tw", "Twi",
        "uig", "uig", "uig", "ug", "Uighur; Uyghur",
        "ukr", "ukr", "ukr", "uk", "Ukrainian",
        "urd", "urd", "urd", "ur", "Urdu",
        "uzb", "uzb", "uzb", "uz", "Uzbek",
        "ven", "ven", "ven", "ve", "Venda",
        "vie", "vie", "vie", "vi", "Vietnamese",
        "vol", "vol", "vol", "vo", "Volap\u00fck",
        "wln", "wln", "wln", "wa", "Walloon",
        "wol", "wol", "wol", "wo", "Wolof",
        "xho", "xho", "xho", "xh", "Xhosa",
        "yid", "yid", "yid", "yi", "Yiddish",
        "yor", "yor", "yor", "yo", "Yoruba",
        "zha", "zha", "zha", "za", "Zhuang; Chuang",
        "zho", "chi", "zho", "zh", "Chinese",
        "zul", "zul", "zul", "zu", "Zulu",
        "und", "und", "und", "un", "Undetermined"
    };

    /**
     * row is the index of a row's first entry, a multiple of COLUMNS such as 0, 5 or 10, so the
     * loop covers row to row + 4. Because equalsIgnoreCase is used, "DE", "de", "ger" and "German"
     * all match the row starting with "deu". A null langCode matches nothing, since
     * equalsIgnoreCase returns false for null.
     */
    private static boolean matchesLanguageAt(String langCode, int row) {
        for (int i = row; i < row + COLUMNS; i++) {
            if (languageTable[i].equalsIgnoreCase(langCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports whether two codes name the same language whichever column each comes from: "fre" and
     * "fr" both sit in the row starting with "fra", so they match.
     */
    public static boolean isSameLanguage(String lang1, String lang2) {
        // A null on either side is never the same language, even when both are null.
        if (lang1 == null || lang2 == null) {
            return false;
        }

        // Exact, case-sensitive equality short-cuts the scan and also covers codes absent from the
        // table. So "xx" equals "xx", while "xx" and "XX" find no row and return false.
        if (lang1.equals(lang2)) {
            return true;
        }

        // Steps from row start to row start, and both codes must match within the same row. "en"
        // and "eng" pass, "en" and "de" fail on every row, and since names are entries too,
        // "English" and "en" pass.
        for (int row = 0; row < languageTable.length; row += COLUMNS) {
            if (matchesLanguageAt(lang1, row) && matchesLanguageAt(lang2, row)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The code is first brought to the three-letter column, so "de", "ger" and "German" all look
     * up the resource key "language_deu". Without such a string, toLocale turns "deu" back into
     * "de", and getDisplayName names the language in the device's default locale.
     */
    public static String getLanguageName(String lang) {
        String code = toIso3Code(lang);
        // A string found for the key is returned as it is; only a null result falls through to the
        // Locale name.
        String localizedVersion = StringUtils.getStringResource("language_" + code);
        if (localizedVersion != null)
            return localizedVersion;
        //default behaviour: let Android take care of translating the locale into a name
        return toLocale(code).getDisplayName();
    }

    /**
     * Builds the Locale from the two-letter column, so "ger" and "deu" both give new Locale("de").
     * Input found in no row is passed through as typed.
     */
    public static Locale toLocale(String lang) {
        return new Locale(toIso2Code(lang));
    }

    /**
     * Returns column B_CODE of the first matching row, so "ger", "de" and "German" all give "deu",
     * and "tib" gives "bod". A code found in no row comes back exactly as given, and so does null.
     */
    public static String toIso3Code(String langCode) {
        for (int row = 0; row < languageTable.length; row += COLUMNS) {
            if (matchesLanguageAt(langCode, row)) {
                return languageTable[row + B_CODE];
            }
        }
        return langCode;
    }

    /**
     * Returns column ISO2_CODE of the first matching row, so "ces", "cze" and "Czech" all give
     * "cs", and "und" gives "un". A code in no row comes back unchanged rather than as null, so
     * the result alone cannot show whether the table had it.
     */
    public static String toIso2Code(String langCode) {
        for (int row = 0; row < languageTable.length; row += COLUMNS) {
            if (matchesLanguageAt(langCode, row)) {
                return languageTable[row + ISO2_CODE];
            }
        }
        return langCode;
    }

}
