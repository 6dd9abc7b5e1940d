/*
 * Stand-in for the shop's REST API (which can't be reached here): the catalogue ShopApiServer
 * serves, read once from its JSON file, shaped the way the app reads it, and searched.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalogue {

    /** Item sex that is sold to every sex. */
    private static final String ANY_SEX = "unisex";

    /** Brands and items by id, in file order, as the app reads them. */
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, JsonObject> items = new LinkedHashMap<>();

    /** The file's own entries, which also hold what only the server reads (sexes, recommended, sex, popular). */
    private final Map<String, JsonObject> brandEntries = new LinkedHashMap<>();
    private final Map<String, JsonObject> itemEntries = new LinkedHashMap<>();
    private final List<JsonObject> keywordEntries = new ArrayList<>();

    static Catalogue load(Path file, SimpleDateFormat dateFormat) throws IOException {
        JsonObject root = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonObject();
        Catalogue catalogue = new Catalogue();
        for (JsonElement e : root.getAsJsonArray("brands")) {
            JsonObject brand = e.getAsJsonObject();
            String id = brand.get("id").getAsString();
            catalogue.brandEntries.put(id, brand);
            catalogue.brands.put(id, pick(brand, "id", "name", "name_kana", "description", "url"));
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : root.getAsJsonArray("items")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject item = pick(entry, "id", "valremex_url", "title", "description", "price", "original_price",
                    "currency_unit", "discounted", "images", "stocks", "source_kind", "created_at");
            if (entry.has("created_hours_ago")) {
                long hours = entry.get("created_hours_ago").getAsLong();
                item.addProperty("created_at", dateFormat.format(new Date(now - hours * 3600_000L)));
            }
            item.add("brand", catalogue.brands.get(entry.get("brand_id").getAsString()));
            String id = entry.get("id").getAsString();
            catalogue.itemEntries.put(id, entry);
            catalogue.items.put(id, item);
        }
        for (JsonElement e : root.getAsJsonArray("keywords")) {
            catalogue.keywordEntries.add(e.getAsJsonObject());
        }
        return catalogue;
    }

    /**
     * A null sex keeps every brand; otherwise the brands that sell to it.
     */
    List<JsonObject> brands(String sex, boolean recommendedOnly) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject entry : brandEntries.values()) {
            boolean sells = sex == null || contains(entry.getAsJsonArray("sexes"), sex);
            if (sells && (!recommendedOnly || entry.get("recommended").getAsBoolean())) {
                result.add(brands.get(entry.get("id").getAsString()));
            }
        }
        return result;
    }

    /**
     * No brand ids means any brand. The text is matched case-insensitively in the title, the
     * description and the brand name. A unisex item matches either sex.
     */
    List<JsonObject> searchItems(List<String> brandIds, String text, String sex) {
        String needle = text == null ? null : text.toLowerCase(Locale.ROOT);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject entry : itemEntries.values()) {
            JsonObject item = items.get(entry.get("id").getAsString());
            String itemSex = entry.get("sex").getAsString();
            String haystack = (item.get("title").getAsString() + "\n" + item.get("description").getAsString() + "\n"
                    + item.getAsJsonObject("brand").get("name").getAsString()).toLowerCase(Locale.ROOT);
            if ((brandIds.isEmpty() || brandIds.contains(entry.get("brand_id").getAsString()))
                    && (needle == null || haystack.contains(needle))
                    && (sex == null || sex.equals(itemSex) || ANY_SEX.equals(itemSex))) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The popular keywords, or those whose value contains the input (any case; null for all).
     */
    List<JsonObject> keywords(String input, boolean popularOnly) {
        String needle = input == null ? "" : input.toLowerCase(Locale.ROOT);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject entry : keywordEntries) {
            boolean popular = entry.has("popular") && entry.get("popular").getAsBoolean();
            if ((!popularOnly || popular)
                    && entry.get("value").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                result.add(pick(entry, "id", "value"));
            }
        }
        return result;
    }

    private static JsonObject pick(JsonObject source, String... keys) {
        JsonObject result = new JsonObject();
        for (String key : keys) {
            if (source.has(key)) {
                result.add(key, source.get(key));
            }
        }
        return result;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
