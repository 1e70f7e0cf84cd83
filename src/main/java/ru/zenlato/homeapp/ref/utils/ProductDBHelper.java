package ru.zenlato.homeapp.ref.utils;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;

import java.util.ArrayList;

import ru.zenlato.homeapp.ref.object.CategoryAttributes;
import ru.zenlato.homeapp.ref.object.ProductAttributes;
import ru.zenlato.homeapp.ref.object.ProductItems;
import ru.zenlato.homeapp.ref.object.USPItems;

/**
 * {@link ProductDBHelper} represents DB helper bridges between databases and product list.
 */
public final class ProductDBHelper {
    /**
     * This is a fixed absolute path. The file must already exist there, since the helper only
     * opens it read-only and never creates it.
     */
    public static final String DB_PATH = "/data/data/lge.homeapp.av/databases/";
    public static final String DB_NAME = "products_info.db3";
    private static final String INDEX_TABLE = "products_info";
    private static final String CATEGORY_TABLE = "product_category";
    private static final String USPINFO_TABLE = "usp_info";
    private static final String INFO_TABLE = "products_contents";
    /**
     * The order must match the positional reads in getProductInfo, indexes 0 to 6.
     */
    private static final String[] GET_PRODUCT_INFORMATION = new String[] {
            BaseColumns._ID,
            "category_index",
            "logo",
            "model_name",
            "overview",
            "gallery_contents",
            "spec_content"};
    /**
     * The order must match the positional reads in getProductItems: an int _id, then four strings.
     */
    private final String[] GET_PRODUCT_ITEMS = new String[] {
            BaseColumns._ID,
            "major_category",
            "minor_category",
            "model_name",
            "image_name"};
    private final String GET_USP_NAME[] = new String[] {
            BaseColumns._ID,
            "usp_code",
            "usp_name"};
    /**
     * getUSPItemsByCategory reads these by position and skips index 2 (usp_code). Adding or moving
     * a column shifts every later read.
     */
    private final String GET_USP_ITEMS[] = new String[] {
            BaseColumns._ID,
            "category",
            "usp_code",
            "usp_name",
            "link_url",
            "thumnail",
            "icon"};
    /**
     * This is used as one comma-joined SELECT list. getProductsByCategory reads its six columns by
     * position, so the order here is fixed.
     */
    private final String COLUMN_PRODUCT_INDEX = BaseColumns._ID + ", "
            + "major_category" + ", "
            + "minor_category" + ", "
            + "model_name" + ", "
            + "image_name" + ", "
            + "country";
    private SQLiteDatabase db;

    /**
     * Opens the product database read-only. If it cannot be opened, the helper
     * stays without a database and every query returns an empty result.
     */
    public ProductDBHelper() {
        // A failed open leaves db null. Every query method checks for that and returns an empty
        // list, or null or "" for the single-value lookups.
        db = null;
        try {
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
    }

    /**
     * Closes the database.
     */
    public void closeDB() {
        if (db != null) {
            db.close();
        }
    }

    /**
     * Gets all products of the product index table.
     *
     * @return ArrayList of ProductItems
     */
    public ArrayList<ProductItems> getProductItems() {
        ArrayList<ProductItems> product_item_array = new ArrayList<ProductItems>();

        if (db != null) {
            SQLiteCursor cursor = null;
            try {
                // There is no ORDER BY, so rows come back in whatever order SQLite returns.
                cursor = (SQLiteCursor) db.query(INDEX_TABLE, GET_PRODUCT_ITEMS, null, null, null,
                        null, null);

                while (cursor.moveToNext()) {
                    ProductItems product_item = new ProductItems(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4));
                    product_item_array.add(product_item);
                }

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }

        return product_item_array;
    }

    /**
     * Gets products whose model name, categories or USP contents contain the search key
     * and whose country contains the given country code.
     *
     * @param sort_key    text to look for
     * @param countryCode country code the products must contain
     * @return ArrayList of matching ProductItems
     */

    public ArrayList<ProductItems> getProductsBySearch(String sort_key, String countryCode) {
        ArrayList<ProductItems> product_items_array = new ArrayList<ProductItems>();

        // Both arguments must not be null, since length() is called on them. An empty key returns
        // an empty list instead of "%%", which would match every row.
        if (db != null && sort_key.length() != 0 && countryCode.length() != 0) {
            SQLiteCursor cursor = null;

            try {
                // The key is wrapped once and bound to each LIKE. "TV" becomes "%TV%" and matches
                // any value containing it. SQLite LIKE ignores ASCII case, and a % or _ inside the
                // key acts as a wildcard.
                String keyPattern = "%" + sort_key + "%";
                String countryPattern = "%" + countryCode + "%";
                // The parentheses group the four OR tests so the country filter applies to each of
                // them. Without them AND binds tighter, and only usp_contents would be limited by
                // country. SELECT * is read by position, so the table's first five columns must be
                // _id, major_category, minor_category, model_name and image_name, in that order.
                String sql = "SELECT * FROM " + INDEX_TABLE + " WHERE ( "
                        + "model_name"
                        + " LIKE ?"
                        + " OR " + "major_category"
                        + " LIKE ?"
                        + " OR " + "minor_category"
                        + " LIKE ?"
                        + " OR " + "usp_contents"
                        + " LIKE ? )"
                        + " AND " + "country"
                        + " LIKE ?";
                // Values are bound in placeholder order: four copies of the key, then the country
                // pattern.
                cursor = (SQLiteCursor) db.rawQuery(sql,
                        new String[] {keyPattern, keyPattern, keyPattern, keyPattern,
                                countryPattern});
                while (cursor.moveToNext()) {
                    ProductItems product_items = new ProductItems(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4));
                    product_items_array.add(product_items);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }
        return product_items_array;
    }

    /**
     * Gets USPs whose name contains the search key.
     *
     * @param sort_key text to look for in the USP name
     * @return ArrayList of matching USPItems
     */

    public ArrayList<USPItems> getUSPs(String sort_key) {
        ArrayList<USPItems> usp_items_array = new ArrayList<USPItems>();

        // sort_key must not be null. An empty key returns an empty list instead of matching every
        // USP.
        if (db != null && sort_key.length() != 0) {
            SQLiteCursor cursor = null;
            try {
                String keyPattern = "%" + sort_key + "%";
                String sql = "SELECT category,usp_name,link_url,thumnail FROM " + USPINFO_TABLE
                        + " WHERE " + "usp_name" + " LIKE ?";
                cursor = (SQLiteCursor) db.rawQuery(sql, new String[] {keyPattern});
                while (cursor.moveToNext()) {
                    USPItems usp_item = new USPItems(cursor.getString(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3));
                    usp_items_array.add(usp_item);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return usp_items_array;
    }

    /**
     * Gets products of a major category, optionally narrowed by minor category and country.
     *
     * @param major_category major category of the products
     * @param minor_category minor category of the products, may be null or empty
     * @param countryCode    country code the products must contain, may be null or empty
     * @return ArrayList of matching ProductItems
     */

    public ArrayList<ProductItems> getProductsByCategory(String major_category,
            String minor_category, String countryCode) {
        ArrayList<ProductItems> product_items_array = new ArrayList<ProductItems>();

        // major_category must not be null. An empty one returns an empty list.
        if (db != null && major_category.length() != 0) {
            SQLiteCursor cursor = null;
            final StringBuilder sql = new StringBuilder();
            final ArrayList<String> args = new ArrayList<String>();
            try {

                sql.append("SELECT " + COLUMN_PRODUCT_INDEX + " FROM ");
                sql.append(INDEX_TABLE + " WHERE ");
                // major_category is bound without % signs, so it must equal the whole column value
                // apart from ASCII case. minor_category below works the same way.
                sql.append("major_category" + " LIKE ?");
                args.add(major_category);
                // Each condition and its argument are added together, keeping the arguments in
                // placeholder order.
                if (minor_category != null && minor_category.length() > 0) {
                    sql.append(" AND " + "minor_category" + " LIKE ?");
                    args.add(minor_category);
                }
                if (countryCode != null && countryCode.length() > 0) {
                    sql.append(" AND " + "country" + " LIKE ?");
                    // Only the country code is wrapped, so "RU" matches any country value
                    // containing RU.
                    args.add("%" + countryCode + "%");
                }
                cursor = (SQLiteCursor) db.rawQuery(sql.toString(),
                        args.toArray(new String[args.size()]));
                while (cursor.moveToNext()) {
                    ProductItems product_items = new ProductItems(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            null);
                    product_items_array.add(product_items);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return product_items_array;
    }

    public String compare(String sort_key) {
        return sort_key;
    }

    /**
     * Returns the ProductInfo which match with model name from the DB.
     * Used to represents display out of the item.
     *
     * @param model_name name of Model
     * @return ProductAttributes It is basic data unit of product information.
     */
    public ProductAttributes getProductInfo(String model_name) {
        ProductAttributes product_info = null;

        if (db != null) {
            SQLiteCursor cursor = null;
            try {
                // This is an exact match, not LIKE. String.valueOf turns a null model_name into
                // the text "null", so no exception is thrown.
                String selection = "model_name" + "=?";
                cursor = (SQLiteCursor) db.query(INFO_TABLE,
                        GET_PRODUCT_INFORMATION,
                        selection,
                        new String[] {String.valueOf(model_name)},
                        null,
                        null,
                        null);

                int count = cursor.getCount();
                // Only the first row is used. With no match or no open database the method returns
                // null, so callers must check for it.
                if (count > 0) {
                    /* check only first result */
                    cursor.moveToFirst();
                    product_info = new ProductAttributes(
                            cursor.getLong(0),      // 0: _id
                            cursor.getInt(1),       // 1: category index
                            cursor.getString(2),    // 2: logo
                            cursor.getString(3),    // 3: model_name
                            cursor.getString(4),    // 4: overview
                            cursor.getString(5),    // 5: gallery contents
                            cursor.getString(6));   // 6: spec contents
                }

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return product_info;
    }

    /**
     * Returns the ArrayList which has USPs of the given category from the USP DB.
     *
     * @param usp_category category tag of the USPs
     * @return ArrayList It has USPs.
     */
    public ArrayList<USPItems> getUSPItemsByCategory(String usp_category) {
        ArrayList<USPItems> usp_item_array = new ArrayList<USPItems>();

        // usp_category must not be null. An empty one returns an empty list without querying.
        if (db != null && usp_category.length() != 0) {
            SQLiteCursor cursor = null;
            try {
                String selection = "category" + "=?";
                cursor = (SQLiteCursor) db.query(USPINFO_TABLE,
                        GET_USP_ITEMS,
                        selection,
                        new String[] {usp_category}, null, null, null);
                while (cursor.moveToNext()) {
                    USPItems usp_item = new USPItems(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6));

                    usp_item_array.add(usp_item);
                }

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }

        return usp_item_array;
    }

    /**
     * Returns the link address for a USP by the USP's code from the USP DB.
     *
     * @param usp_code code of the USP
     * @return link of the USP, or an empty string if none is found
     */
    public String getUSPLink(String usp_code) {
        String link = "";
        String[] GET_USP_LINK = {"link_url"};
        if (db != null) {
            SQLiteCursor cursor = null;

            try {
                String selection = "usp_code" + "=?";
                cursor = (SQLiteCursor) db.query(USPINFO_TABLE,
                        GET_USP_LINK, selection, new String[] {String.valueOf(usp_code)},
                        null, null, null);

                // link stays "" when no row matches or the database is not open. A row whose
                // link_url is NULL gives null instead.
                int count = cursor.getCount();
                if (count > 0) {
                    cursor.moveToFirst();
                    link = cursor.getString(0);
                }

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return link;
    }

    /**
     * Returns the CategoryInfo which match with category index from the DB.
     * Used to represents display out of the item.
     *
     * @param category_index index of product category. check out "product_category" table.
     * @return CategoryAttributes It is basic data unit of product category information.
     */
    public CategoryAttributes getCategory(int category_index) {
        CategoryAttributes category_info = null;
        // The single element goes into the SELECT list as written, so it still yields four
        // columns, read by position 0 to 3.
        String[] GET_CATEGORY_INFO = {
                "_id"
                        + ", "
                        + "major_category"
                        + ", "
                        + "minor_category"
                        + ", "
                        + "icon_name"};

        if (db != null) {
            SQLiteCursor cursor = null;

            try {
                // category_index is an int, so concatenating it into the selection cannot add SQL
                // text.
                String selection = "_id" + "=" + category_index;
                cursor = (SQLiteCursor) db.query(CATEGORY_TABLE, GET_CATEGORY_INFO, selection,
                        null, null, null, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    /* check only first result */
                    category_info = new CategoryAttributes(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3));
                }

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return category_info;
    }

    /**
     * Returns the sub categories of a major category from the DB,
     * optionally narrowed by country.
     *
     * @param category_name major category name. check out "product_category" table.
     * @param countryCode   country code the categories must contain, may be null or empty
     * @return ArrayList<CategoryAttributes> It is basic data unit of product category information.
     */
    public ArrayList<CategoryAttributes> getSubCategorys(String category_name, String countryCode) {
        ArrayList<CategoryAttributes> category_info = new ArrayList<CategoryAttributes>();
        // Five columns are selected but only the first four are read. Country only matters in the
        // WHERE clause.
        String[] GET_CATEGORY_INFO = {
                "_id"
                        + ", "
                        + "major_category"
                        + ", "
                        + "minor_category"
                        + ", "
                        + "icon_name"
                        + ", "
                        + "country"};

        if (db != null) {
            SQLiteCursor cursor = null;

            try {
                // This is an exact match on major_category. When a country is given, args is
                // replaced by a two-element array, so the values stay in step with the two
                // placeholders.
                String selection = "major_category" + "= ?";
                String[] args = {String.valueOf(category_name)};
                if (countryCode != null && countryCode.length() > 0) {
                    selection = selection + " AND " + "country" + " LIKE ?";
                    args = new String[] {String.valueOf(category_name), "%" + countryCode + "%"};
                }
                cursor = (SQLiteCursor) db.query(CATEGORY_TABLE, GET_CATEGORY_INFO, selection,
                        args, null, null, null);

                while (cursor.moveToNext()) {
                    CategoryAttributes categoryAttr = new CategoryAttributes(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3));
                    category_info.add(categoryAttr);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return category_info;
    }
}
