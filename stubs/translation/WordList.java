// Stand-in for the translation models and service: one small Turkish-German word list, used word
// by word in both directions (ML Kit Translate stand-in and the loopback translation server).
package translation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordList {
    private static final Locale TURKISH = new Locale("tr");
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}\\p{N}]+");

    // Turkish, German; words and short phrases.
    private static final String[] PAIRS = {
        "günaydın", "guten Morgen", "iyi günler", "guten Tag", "iyi akşamlar", "guten Abend",
        "iyi geceler", "gute Nacht", "merhaba", "hallo", "selam", "hallo",
        "hoş geldiniz", "willkommen", "hoş geldin", "willkommen", "hoşça kal", "tschüss",
        "güle güle", "auf Wiedersehen", "görüşürüz", "bis bald", "nasılsın", "wie geht es dir",
        "nasılsınız", "wie geht es Ihnen", "iyiyim", "mir geht es gut", "teşekkürler", "danke",
        "teşekkür ederim", "danke schön", "çok teşekkürler", "vielen Dank", "lütfen", "bitte",
        "rica ederim", "gern geschehen", "özür dilerim", "es tut mir leid",
        "affedersiniz", "Entschuldigung", "pardon", "Entschuldigung", "evet", "ja", "hayır", "nein",
        "tamam", "okay", "belki", "vielleicht", "tabii", "natürlich", "elbette", "selbstverständlich",
        "adın ne", "wie heißt du", "adınız ne", "wie heißen Sie", "benim adım", "mein Name ist",
        "ne kadar", "wie viel", "saat kaç", "wie spät ist es", "anlamıyorum", "ich verstehe nicht",
        "anlıyorum", "ich verstehe", "bilmiyorum", "ich weiß nicht", "biliyorum", "ich weiß",
        "seni seviyorum", "ich liebe dich", "doğum günün kutlu olsun", "alles Gute zum Geburtstag",
        "afiyet olsun", "guten Appetit", "şerefe", "prost", "yardım edin", "Hilfe",
        "tuvalet nerede", "wo ist die Toilette", "almanca konuşuyor musunuz", "sprechen Sie Deutsch",
        "türkçe konuşuyor musunuz", "sprechen Sie Türkisch", "ihtiyacım var", "ich brauche",
        "açım", "ich habe Hunger", "susadım", "ich habe Durst", "yorgunum", "ich bin müde",
        "hastayım", "ich bin krank",
        // pronouns, question words, small words
        "ben", "ich", "sen", "du", "o", "er", "biz", "wir", "siz", "ihr", "onlar", "sie",
        "beni", "mich", "seni", "dich", "bana", "mir", "sana", "dir", "benim", "mein",
        "senin", "dein", "onun", "sein", "bizim", "unser", "sizin", "euer", "bu", "das",
        "şu", "jenes", "bunlar", "diese", "burada", "hier", "orada", "dort", "nerede", "wo",
        "nereye", "wohin", "nereden", "woher", "ne", "was", "kim", "wer", "ne zaman", "wann",
        "neden", "warum", "niçin", "wieso", "nasıl", "wie", "hangi", "welche", "kaç", "wie viele",
        "ve", "und", "veya", "oder", "ya da", "oder", "ama", "aber", "fakat", "jedoch",
        "çünkü", "weil", "eğer", "wenn", "için", "für", "ile", "mit", "gibi", "wie", "kadar", "bis",
        "değil", "nicht", "var", "es gibt", "yok", "kein", "bir", "ein", "de", "auch", "da", "auch",
        "çok", "sehr", "daha", "mehr", "az", "wenig", "biraz", "ein bisschen", "hepsi", "alle",
        "her şey", "alles", "hiçbir şey", "nichts", "bir şey", "etwas", "herkes", "jeder",
        "kimse", "niemand", "şimdi", "jetzt", "bugün", "heute", "yarın", "morgen", "dün", "gestern",
        "sonra", "später", "önce", "vorher", "her zaman", "immer", "asla", "nie", "bazen", "manchmal",
        "sık sık", "oft", "erken", "früh", "geç", "spät", "hemen", "sofort", "yine", "wieder",
        "henüz", "noch", "sadece", "nur", "zaten", "schon", "birlikte", "zusammen", "yalnız", "allein",
        // verbs
        "olmak", "sein", "gitmek", "gehen", "gelmek", "kommen", "yapmak", "machen", "görmek", "sehen",
        "bilmek", "wissen", "istemek", "wollen", "sevmek", "lieben", "konuşmak", "sprechen",
        "anlamak", "verstehen", "içmek", "trinken", "okumak", "lesen", "yazmak", "schreiben",
        "çalışmak", "arbeiten", "uyumak", "schlafen", "almak", "nehmen", "vermek", "geben",
        "satın almak", "kaufen", "beklemek", "warten", "bulmak", "finden", "açmak", "öffnen",
        "kapatmak", "schließen", "öğrenmek", "lernen", "öğretmek", "lehren", "söylemek", "sagen",
        "sormak", "fragen", "düşünmek", "denken", "yaşamak", "leben", "oynamak", "spielen",
        "koşmak", "laufen", "yardım etmek", "helfen", "seyahat etmek", "reisen", "ödemek", "bezahlen",
        "istiyorum", "möchte", "seviyorum", "liebe", "gidiyorum", "gehe", "geliyorum", "komme",
        "konuşuyorum", "spreche", "yiyorum", "esse", "içiyorum", "trinke", "okuyorum", "lese",
        "yazıyorum", "schreibe", "çalışıyorum", "arbeite", "uyuyorum", "schlafe", "görüyorum", "sehe",
        "yapıyorum", "mache", "öğreniyorum", "lerne", "yaşıyorum", "wohne", "arıyorum", "suche",
        "bekliyorum", "warte", "gel", "komm", "git", "geh", "bak", "schau", "dur", "halt", "bekle", "warte",
        // people, places, things
        "dünya", "Welt", "insan", "Mensch", "insanlar", "Menschen", "adam", "Mann", "erkek", "Mann",
        "kadın", "Frau", "çocuk", "Kind", "çocuklar", "Kinder", "kız", "Mädchen", "oğlan", "Junge",
        "bebek", "Baby", "aile", "Familie", "anne", "Mutter", "baba", "Vater", "erkek kardeş", "Bruder",
        "kız kardeş", "Schwester", "kardeş", "Geschwister", "arkadaş", "Freund", "arkadaşım", "mein Freund",
        "isim", "Name", "ad", "Name", "ev", "Haus", "evde", "zu Hause", "eve", "nach Hause",
        "oda", "Zimmer", "kapı", "Tür", "pencere", "Fenster", "masa", "Tisch", "sandalye", "Stuhl",
        "yatak", "Bett", "mutfak", "Küche", "banyo", "Bad", "tuvalet", "Toilette", "şehir", "Stadt",
        "köy", "Dorf", "ülke", "Land", "sokak", "Straße", "cadde", "Straße", "yol", "Weg",
        "araba", "Auto", "tren", "Zug", "otobüs", "Bus", "uçak", "Flugzeug", "gemi", "Schiff",
        "bisiklet", "Fahrrad", "havalimanı", "Flughafen", "istasyon", "Bahnhof", "bilet", "Fahrkarte",
        "harita", "Karte", "para", "Geld", "fiyat", "Preis", "hesap", "Rechnung", "iş", "Arbeit",
        "okul", "Schule", "üniversite", "Universität", "öğretmen", "Lehrer", "öğrenci", "Schüler",
        "doktor", "Arzt", "hastane", "Krankenhaus", "eczane", "Apotheke", "ilaç", "Medikament",
        "polis", "Polizei", "otel", "Hotel", "restoran", "Restaurant", "market", "Supermarkt",
        "dükkan", "Laden", "mağaza", "Geschäft", "banka", "Bank", "postane", "Post", "kitap", "Buch",
        "kalem", "Stift", "kağıt", "Papier", "mektup", "Brief", "telefon", "Telefon",
        "bilgisayar", "Computer", "internet", "Internet", "müzik", "Musik", "film", "Film",
        "oyun", "Spiel", "dil", "Sprache", "kelime", "Wort", "cümle", "Satz", "soru", "Frage",
        "cevap", "Antwort", "haber", "Nachricht", "türkçe", "Türkisch", "almanca", "Deutsch",
        "ingilizce", "Englisch", "türkiye", "Türkei", "almanya", "Deutschland", "avusturya", "Österreich",
        "isviçre", "Schweiz", "türk", "Türke", "alman", "Deutscher",
        // food and drink
        "su", "Wasser", "ekmek", "Brot", "süt", "Milch", "kahve", "Kaffee", "çay", "Tee", "bira", "Bier",
        "şarap", "Wein", "meyve suyu", "Saft", "et", "Fleisch", "tavuk", "Hähnchen", "balık", "Fisch",
        "peynir", "Käse", "yumurta", "Ei", "pirinç", "Reis", "çorba", "Suppe", "salata", "Salat",
        "elma", "Apfel", "muz", "Banane", "portakal", "Orange", "domates", "Tomate", "patates", "Kartoffel",
        "meyve", "Obst", "sebze", "Gemüse", "şeker", "Zucker", "tuz", "Salz", "kahvaltı", "Frühstück",
        "öğle yemeği", "Mittagessen", "akşam yemeği", "Abendessen", "yemek", "Essen",
        // time
        "zaman", "Zeit", "saat", "Uhr", "dakika", "Minute", "gün", "Tag", "hafta", "Woche", "ay", "Monat",
        "yıl", "Jahr", "sabah", "Morgen", "öğle", "Mittag", "akşam", "Abend", "gece", "Nacht",
        "pazartesi", "Montag", "salı", "Dienstag", "çarşamba", "Mittwoch", "perşembe", "Donnerstag",
        "cuma", "Freitag", "cumartesi", "Samstag", "pazar", "Sonntag",
        // nature
        "hava", "Wetter", "güneş", "Sonne", "yağmur", "Regen", "kar", "Schnee", "rüzgar", "Wind",
        "deniz", "Meer", "göl", "See", "nehir", "Fluss", "dağ", "Berg", "orman", "Wald", "ağaç", "Baum",
        "çiçek", "Blume", "köpek", "Hund", "kedi", "Katze", "at", "Pferd", "kuş", "Vogel", "renk", "Farbe",
        // numbers
        "sıfır", "null", "iki", "zwei", "üç", "drei", "dört", "vier", "beş", "fünf", "altı", "sechs",
        "yedi", "sieben", "sekiz", "acht", "dokuz", "neun", "on", "zehn", "yirmi", "zwanzig",
        "otuz", "dreißig", "elli", "fünfzig", "yüz", "hundert", "bin", "tausend",
        // adjectives
        "iyi", "gut", "kötü", "schlecht", "büyük", "groß", "küçük", "klein", "yeni", "neu", "eski", "alt",
        "genç", "jung", "yaşlı", "alt", "güzel", "schön", "sıcak", "warm", "soğuk", "kalt",
        "uzun", "lang", "kısa", "kurz", "hızlı", "schnell", "yavaş", "langsam", "kolay", "einfach",
        "zor", "schwer", "ucuz", "billig", "pahalı", "teuer", "mutlu", "glücklich", "üzgün", "traurig",
        "yorgun", "müde", "aç", "hungrig", "hasta", "krank", "doğru", "richtig", "yanlış", "falsch",
        "açık", "offen", "kapalı", "geschlossen", "boş", "leer", "dolu", "voll", "temiz", "sauber",
        "kirli", "schmutzig", "önemli", "wichtig", "hazır", "bereit", "sağ", "rechts", "sol", "links",
        "düz", "geradeaus", "yakın", "nah", "uzak", "weit", "beyaz", "weiß", "siyah", "schwarz",
        "kırmızı", "rot", "mavi", "blau", "yeşil", "grün", "sarı", "gelb", "lezzetli", "lecker",
        "tatlı", "süß",
    };

    private static final Map<String, String> TR_DE = new HashMap<>();
    private static final Map<String, String> DE_TR = new HashMap<>();
    private static int longest = 1;

    static {
        for (int i = 0; i < PAIRS.length; i += 2) {
            TR_DE.putIfAbsent(PAIRS[i].toLowerCase(TURKISH), PAIRS[i + 1]);
            DE_TR.putIfAbsent(PAIRS[i + 1].toLowerCase(Locale.GERMAN), PAIRS[i]);
            longest = Math.max(longest, Math.max(PAIRS[i].split(" ").length, PAIRS[i + 1].split(" ").length));
        }
    }

    private WordList() {
    }

    /**
     * Only Turkish and German are accepted here; ML Kit and LibreTranslate both offer many more
     * languages.
     */
    public static boolean supports(String language) {
        return "tr".equals(language) || "de".equals(language);
    }

    /**
     * Translates word by word, longest listed phrase first; unknown words and all punctuation stay
     * as they are. Returns null for a pair other than Turkish/German.
     */
    public static String translate(String text, String source, String target) {
        if (!supports(source) || !supports(target)) {
            return null;
        }
        if (source.equals(target)) {
            return text;
        }
        Map<String, String> map = source.equals("tr") ? TR_DE : DE_TR;
        Locale from = source.equals("tr") ? TURKISH : Locale.GERMAN;
        Locale to = target.equals("tr") ? TURKISH : Locale.GERMAN;

        // Words with their positions, so phrases can span single runs of spaces.
        List<int[]> words = new ArrayList<>();
        Matcher matcher = WORD.matcher(text);
        while (matcher.find()) {
            words.add(new int[] {matcher.start(), matcher.end()});
        }
        StringBuilder out = new StringBuilder();
        int copied = 0;
        for (int i = 0; i < words.size(); ) {
            int start = words.get(i)[0];
            String between = text.substring(copied, start);
            out.append(between);
            // Only a phrase that opens a sentence is recased, and the output keeps the source word
            // order; a real translation model rewrites whole sentences in the target language's
            // order.
            boolean sentenceStart = copied == 0 || between.matches("(?s).*[.!?\\n].*");
            String found = null;
            int used = 1;
            // Listed phrases have single spaces, so a phrase matches only across single spaces.
            for (int n = Math.min(longest, words.size() - i); n >= 1 && found == null; n--) {
                found = map.get(text.substring(start, words.get(i + n - 1)[1]).toLowerCase(from));
                used = n;
            }
            String original = text.substring(start, words.get(i + used - 1)[1]);
            if (found == null) {
                out.append(original);
            } else if (sentenceStart && Character.isUpperCase(original.charAt(0))) {
                out.append(found.substring(0, 1).toUpperCase(to)).append(found.substring(1));
            } else {
                out.append(found);
            }
            copied = words.get(i + used - 1)[1];
            i += used;
        }
        out.append(text.substring(copied));
        return out.toString();
    }
}
