// Replaces the app's server: the state and the 23 endpoints (plus pay/wx-notify) of the app's API,
// loaded from seed.json and kept in memory. "{base}" in any value is served as http://<Host>/.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    /** A business error, answered as an envelope with this code; 401 is answered as HTTP 401. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final String USER = "address avatar birthday city country created_at deleted_at headimgurl id mobile nickname openid platform province sex status updated_at username";
    static final String CATEGORY = "created_at icon id intro is_enable keywords sort title updated_at";
    static final String BANNER = "id link link_type main_img market resid sort status thumb tmp_img";
    static final String MENU = "id link link_type main_img market sort status thumb title tmp_img";
    static final String GOODS = "cat_id course_ids id intro price sort thumb title";
    static final String GOODS_DETAIL = "cat_id content course_ids created_at id intro price sort status thumb title updated_at";
    static final String COURSE_INFO = "cat_id has_audition has_audition_text id intro price sort tags thumb title tmp_img";
    static final String COURSE_MSG = "cat_id content created_at has_audition id intro price sort status thumb title tmp_img updated_at";
    static final String MY_COURSES = "cat_id content has_audition id intro price sort status thumb title tmp_img";
    static final String CHAPTER = "cid id intro is_audition is_audition_text price sort study_text thumb title tmp_img video_url";
    static final String CHAPTER_DETAIL = "cid content created_at id intro is_audition price sort status thumb title tmp_img updated_at video_url";
    static final String ORDER = "amount created_at discount_amount discount_id id is_discount is_pay pay_time pay_type real_amount sn status type uid updated_at";
    /** One shape for Suborder, SuborderListItem and SuborderOrderInfo (cid/mid, thumb/image). */
    static final String SUBORDER = "amount cid mid created_at discount_amount discount_id id is_discount is_pay number order_id pay_time price real_amount status thumb image title uid updated_at";
    static final String COUPON = "admin_uid can_use_goods_type_text cid coupon created_at expire_time get_way id is_use start_time status t1_threshold_text uid updated_at use_op_id use_op_type use_time";
    static final String COUPON_X = "admin_uid can_use_goods_type can_use_rel_gids can_use_user_tids cate created_at end_time id is_3d_warn is_send_user money one_user_max_count send_count start_time status t1_threshold title type updated_at use_explain";
    static final Map<String, String> STATUS_TEXT = Map.of("1", "待支付", "3", "已完成", "4", "已关闭");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final Map<String, JsonObject> chapters = new HashMap<>(), chapterCourse = new HashMap<>();
    final Map<String, JsonObject> tags = new HashMap<>();
    final List<JsonObject> users = new ArrayList<>(), coupons = new ArrayList<>(), orders = new ArrayList<>(), studies = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>();
    final Map<String, Integer> ids = new HashMap<>();

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject c : objs(seed, "courses")) {
            for (JsonObject ch : objs(c, "chapters")) {
                chapters.put(s(ch, "id"), ch);
                chapterCourse.put(s(ch, "id"), c);
            }
        }
        for (JsonObject g : objs(seed, "tag_groups")) objs(g, "child").forEach(t -> tags.put(s(t, "id"), t));
    }

    Object call(String path, Map<String, String> p, String token) {
        JsonObject u = tokens.containsKey(token) ? find(users, "id", tokens.get(token)) : null;
        switch (path) {
            case "common/send-sms": {
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(p.getOrDefault("mobile", ""), code);
                System.out.println("[backend] SMS code for " + p.get("mobile") + ": " + code);
                return new JsonObject();
            }
            case "login/from-mobile": {
                String mobile = p.getOrDefault("mobile", ""), code = p.getOrDefault("code", "");
                if (code.isEmpty() || !code.equals(sms.get(mobile))) throw new Fail(1001, "验证码错误");
                sms.remove(mobile);
                return login("mobile", mobile);
            }
            case "login/from-flash-mobile": {
                String t = p.getOrDefault("token", "");
                if (!t.startsWith("shanyan:") || t.length() <= 8) throw new Fail(1002, "一键登录失败，请使用验证码登录");
                return login("mobile", t.substring(8));
            }
            case "login/from-open-platform": {
                String code = p.getOrDefault("code", "");
                // The openid here is simply the code's text after "wx-", whereas a WeChat sign-in
                // code is exchanged with WeChat's OAuth service to learn the openid.
                if (!code.startsWith("wx-") || code.length() <= 3) throw new Fail(1003, "微信授权失败");
                return login("openid", code.substring(3));
            }
            case "login/logout":
                need(u);
                tokens.remove(token);
                return new JsonObject();
            case "common/config-material":
                return seed.get("config");
            case "ad/index-banner":
                return sorted(objs(seed, "banners"), b -> "1".equals(s(b, "status"))).stream().map(b -> pick(b, BANNER, "resid", 0)).collect(Collectors.toList());
            case "ad/list": {
                String market = p.getOrDefault("market", "");
                return sorted(objs(seed, "menus"), m -> "1".equals(s(m, "status")) && s(m, "market").equals(market)).stream().map(m -> pick(m, MENU)).collect(Collectors.toList());
            }
            case "common/course-categories":
                return sorted(objs(seed, "categories"), c -> "1".equals(s(c, "is_enable"))).stream().map(c -> pick(c, CATEGORY, "created_at", s(seed, "created_at"), "updated_at", s(seed, "created_at"))).collect(Collectors.toList());
            case "common/course-tags":
                return objs(seed, "tag_groups").stream().map(g -> Map.of("title", s(g, "title"), "itemtype", 0, "child", objs(g, "child").stream()
                        .map(t -> Map.of("id", s(t, "id"), "name", s(t, "name"), "cat_name", s(t, "cat_name"))).collect(Collectors.toList()))).collect(Collectors.toList());
            case "course_meal/list": {
                String cat = p.getOrDefault("cat_id", "");
                List<JsonObject> all = sorted(objs(seed, "goods"), g -> cat.isEmpty() || cat.equals(s(g, "cat_id")));
                return Map.of("list", page(all, p).stream().map(g -> pick(g, GOODS, "thumb", thumb(g))).collect(Collectors.toList()), "total", "" + all.size());
            }
            case "course_meal/detail": {
                JsonObject g = goods(p.get("id"));
                return pick(g, GOODS_DETAIL, "thumb", g(g, "thumbs"), "created_at", s(seed, "created_at"), "updated_at", s(seed, "created_at"));
            }
            case "course/list": {
                String cat = p.getOrDefault("cat_id", "");
                List<String> want = Arrays.stream(p.getOrDefault("tag_ids", "").split(",")).filter(t -> !t.isEmpty()).collect(Collectors.toList());
                List<JsonObject> all = sorted(objs(seed, "courses"), c -> (cat.isEmpty() || cat.equals(s(c, "cat_id")))
                        && (want.isEmpty() || strs(c, "tag_ids").stream().anyMatch(want::contains)));
                return Map.of("list", page(all, p).stream().map(c -> pick(c, COURSE_INFO, "thumb", thumb(c), "has_audition", audition(c), "has_audition_text",
                        "1".equals(audition(c)) ? "可试听" : "", "tags", strs(c, "tag_ids").stream().map(t -> Map.of("id", Integer.parseInt(t),
                                "name", s(tags.get(t), "name"), "cat_name", s(tags.get(t), "cat_name"))).collect(Collectors.toList()))).collect(Collectors.toList()), "total", "" + all.size());
            }
            case "course/detail": {
                JsonObject c = course(p.get("id"));
                return pick(c, COURSE_MSG, "thumb", g(c, "thumbs"), "has_audition", audition(c), "status", "1", "created_at", s(seed, "created_at"), "updated_at", s(seed, "created_at"));
            }
            case "course-chapters/list": {
                List<JsonObject> all = objs(course(p.get("cid")), "chapters");
                return page(all, p).stream().map(ch -> pick(ch, CHAPTER, chapterExtra(ch, "study_text", u != null && study(u, s(ch, "id")) != null ? "已学习" : "未学习")))
                        .collect(Collectors.toList());
            }
            case "course-chapters/detail": {
                JsonObject ch = chapters.get(p.getOrDefault("id", ""));
                if (ch == null) throw new Fail(1004, "章节不存在");
                if (u != null) {
                    JsonObject st = study(u, s(ch, "id"));
                    if (st == null) st = obj("id", next("study"), "uid", s(u, "id"), "aid", s(chapterCourse.get(s(ch, "id")), "id"), "cid", s(ch, "id"), "created_at", now());
                    studies.remove(st);
                    studies.add(st);
                    st.addProperty("updated_at", now());
                }
                return pick(ch, CHAPTER_DETAIL, chapterExtra(ch, "status", "1", "created_at", s(seed, "created_at"), "updated_at", s(seed, "created_at")));
            }
            case "user/my-course":
                return page(owned(need(u)), p).stream().map(c -> pick(c, MY_COURSES, "thumb", thumb(c), "has_audition", audition(c), "status", "1")).collect(Collectors.toList());
            case "course-chapters/my-study": {
                List<Object> list = new ArrayList<>();
                for (JsonObject c : owned(need(u))) {
                    List<JsonObject> seen = studies.stream().filter(st -> s(st, "uid").equals(s(u, "id")) && s(st, "aid").equals(s(c, "id"))).collect(Collectors.toList());
                    JsonObject last = seen.isEmpty() ? obj() : seen.get(seen.size() - 1);
                    JsonObject ch = seen.isEmpty() ? objs(c, "chapters").get(0) : chapters.get(s(last, "cid"));
                    list.add(pick(last, "aid cid course_chapters created_at id study_text uid updated_at", "aid", s(c, "id"), "cid", s(ch, "id"), "uid", s(u, "id"),
                            "study_text", seen.isEmpty() ? "未学习" : "已学习 " + seen.size() + "/" + objs(c, "chapters").size() + " 节",
                            "course_chapters", Map.of("id", s(ch, "id"), "title", s(ch, "title"), "intro", s(ch, "intro"), "thumb", thumb(c))));
                }
                return Map.of("list", list, "total", "" + list.size());
            }
            case "coupon/user/course-can-use-coupon": {
                JsonObject g = goods(p.get("id"));
                BigDecimal amount = money(s(g, "price")).multiply(new BigDecimal(number(p.get("number"))));
                return usable(need(u), g, amount).stream().map(this::coupon).collect(Collectors.toList());
            }
            case "order/store":
                return store(need(u), p);
            case "order/list":
                return page(mine(need(u)), p).stream().map(o -> pick(o, ORDER + " suborder", "suborder", pick(g(o, "suborder").getAsJsonObject(), SUBORDER))).collect(Collectors.toList());
            case "order/detail": {
                JsonObject o = order(need(u), p.get("id"));
                long left = "1".equals(s(o, "status")) ? Math.max(0, (o.get("deadline").getAsLong() - System.currentTimeMillis()) / 1000) : 0;
                return pick(o, ORDER + " status_text suborder pay_countdown", "status_text", STATUS_TEXT.getOrDefault(s(o, "status"), ""),
                        "suborder", pick(g(o, "suborder").getAsJsonObject(), SUBORDER), "pay_countdown", (int) left);
            }
            case "pay/wx-app-prepay": {
                JsonObject o = order(need(u), p.get("order_id"));
                if (!"1".equals(s(o, "status"))) throw new Fail(1007, "订单不可支付");
                if (!o.has("prepayid")) o.addProperty("prepayid", "wx" + hex(16));
                JsonObject wx = seed.getAsJsonObject("wx");
                JsonObject pay = obj("appid", s(wx, "appid"), "partnerid", s(wx, "partnerid"), "prepayid", s(o, "prepayid"), "package", "Sign=WXPay",
                        "noncestr", hex(16), "timestamp", "" + System.currentTimeMillis() / 1000);
                String text = pay.keySet().stream().sorted().map(k -> k + "=" + s(pay, k)).collect(Collectors.joining("&")) + "&key=" + s(wx, "key");
                pay.add("nonce_str", pay.remove("noncestr"));
                pay.addProperty("sign", md5(text));
                return pay;
            }
            // Unlike WeChat Pay's own notifications, which post signed XML, this stub marks the
            // order paid from a bare prepayid form field with no signature check.
            case "pay/wx-notify": {
                JsonObject o = find(orders, "prepayid", p.getOrDefault("prepayid", ""));
                if (o == null) throw new Fail(1008, "支付单不存在");
                for (JsonObject x : List.of(o, g(o, "suborder").getAsJsonObject())) {
                    x.addProperty("status", "3");
                    x.addProperty("is_pay", "1");
                    x.addProperty("pay_time", now());
                    x.addProperty("updated_at", now());
                }
                return new JsonObject();
            }
            default:
                throw new Fail(404, "not found");
        }
    }

    Object login(String key, String value) {
        JsonObject u = find(users, key, value);
        boolean isNew = u == null;
        if (isNew) {
            String id = next("user");
            u = obj("id", id, key, value, "platform", "mobile".equals(key) ? "mobile" : "wechat", "status", "1", "avatar", "{base}img/avatar.png",
                    "nickname", "mobile".equals(key) ? "用户" + value.substring(Math.max(0, value.length() - 4)) : "微信用户" + id, "created_at", now(), "updated_at", now());
            users.add(u);
            for (JsonObject t : objs(seed, "coupons")) {
                coupons.add(obj("id", next("coupon"), "uid", id, "cid", s(t, "id"), "is_use", "0", "status", "1", "get_way", "1", "created_at", now(), "start_time", now(),
                        "expire_time", LocalDateTime.now().plusDays(t.get("valid_days").getAsLong()).format(TIME), "updated_at", now()));
            }
        }
        String token = hex(20);
        tokens.put(token, s(u, "id"));
        return Map.of("token", token, "is_reg", isNew ? "1" : "0", "expires_time", LocalDateTime.now().plusDays(30).format(TIME), "user", pick(u, USER));
    }

    Object store(JsonObject u, Map<String, String> p) {
        JsonElement e = JsonParser.parseString(p.getOrDefault("suborder", "{}"));
        JsonObject req = e.isJsonArray() ? e.getAsJsonArray().get(0).getAsJsonObject() : e.getAsJsonObject();
        if (s(req, "mid").isEmpty() && !s(req, "cid").isEmpty()) {
            JsonObject o = order(u, s(req, "cid"));
            if (!"1".equals(s(o, "status"))) throw new Fail(1005, "订单已关闭");
            return created(o);
        }
        JsonObject g = goods(s(req, "mid"));
        int n = number(s(req, "number"));
        BigDecimal amount = money(s(g, "price")).multiply(new BigDecimal(n)), discount = BigDecimal.ZERO;
        JsonObject c = null;
        if ("1".equals(s(req, "is_discount"))) {
            c = usable(u, g, amount).stream().filter(x -> s(x, "id").equals(s(req, "discount_id"))).findFirst().orElseThrow(() -> new Fail(1006, "优惠券不可用"));
            discount = money(s(template(c), "money")).min(amount);
        }
        String id = next("order"), now = now();
        JsonObject sub = obj("id", next("suborder"), "order_id", id, "cid", s(g, "id"), "mid", s(g, "id"), "title", s(g, "title"), "thumb", thumb(g), "image", thumb(g),
                "price", s(g, "price"), "number", "" + n, "amount", fmt(amount), "discount_amount", fmt(discount), "discount_id", c == null ? "" : s(c, "id"),
                "is_discount", c == null ? "0" : "1", "real_amount", fmt(amount.subtract(discount)), "status", "1", "is_pay", "0", "uid", s(u, "id"), "created_at", now, "updated_at", now);
        JsonObject o = obj("id", id, "sn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", Integer.parseInt(id)),
                "uid", s(u, "id"), "type", p.getOrDefault("type", ""), "pay_type", p.getOrDefault("pay_type", ""), "amount", fmt(amount), "discount_amount", fmt(discount),
                "discount_id", s(sub, "discount_id"), "is_discount", s(sub, "is_discount"), "real_amount", s(sub, "real_amount"), "status", "1", "is_pay", "0",
                "created_at", now, "updated_at", now, "deadline", System.currentTimeMillis() + seed.get("pay_seconds").getAsLong() * 1000, "suborder", sub);
        if (c != null) {
            c.addProperty("is_use", "1");
            c.addProperty("use_op_id", id);
            c.addProperty("use_op_type", "order");
            c.addProperty("use_time", now);
        }
        orders.add(o);
        return created(o);
    }

    Object created(JsonObject o) {
        return Map.of("order", pick(o, ORDER), "suborder", pick(g(o, "suborder").getAsJsonObject(), SUBORDER));
    }

    /** The user's orders, newest first; a pending order whose pay time ran out is closed and its coupon freed. */
    List<JsonObject> mine(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) {
            if (!s(o, "uid").equals(s(u, "id"))) continue;
            if ("1".equals(s(o, "status")) && o.get("deadline").getAsLong() < System.currentTimeMillis()) {
                o.addProperty("status", "4");
                g(o, "suborder").getAsJsonObject().addProperty("status", "4");
                JsonObject c = find(coupons, "id", s(o, "discount_id"));
                if (c != null) c.addProperty("is_use", "0");
            }
            list.add(0, o);
        }
        return list;
    }

    JsonObject order(JsonObject u, String id) {
        return mine(u).stream().filter(o -> s(o, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(1005, "订单不存在"));
    }

    /** The user's unused, unexpired coupons allowed for these goods at this amount, best first. */
    List<JsonObject> usable(JsonObject u, JsonObject g, BigDecimal amount) {
        return coupons.stream().filter(c -> s(c, "uid").equals(s(u, "id")) && "0".equals(s(c, "is_use")) && now().compareTo(s(c, "expire_time")) < 0
                        && money(s(template(c), "t1_threshold")).compareTo(amount) <= 0 && ("0".equals(s(template(c), "can_use_goods_type"))
                        || Arrays.asList(s(template(c), "can_use_rel_gids").split(",")).contains(s(g, "id"))))
                .sorted(Comparator.comparing((JsonObject c) -> money(s(template(c), "money"))).reversed()).collect(Collectors.toList());
    }

    JsonObject template(JsonObject c) {
        return find(objs(seed, "coupons"), "id", s(c, "cid"));
    }

    Object coupon(JsonObject c) {
        JsonObject t = template(c);
        return pick(c, COUPON, "coupon", pick(t, COUPON_X, "start_time", s(seed, "created_at"), "created_at", s(seed, "created_at")),
                "can_use_goods_type_text", "0".equals(s(t, "can_use_goods_type")) ? "全部商品可用" : "指定商品可用", "t1_threshold_text", "满" + s(t, "t1_threshold") + "元可用");
    }

    /** Courses of the goods in the user's paid orders, in order of purchase. */
    List<JsonObject> owned(JsonObject u) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject o : orders) {
            if (s(o, "uid").equals(s(u, "id")) && "3".equals(s(o, "status"))) ids.addAll(Arrays.asList(s(goods(s(g(o, "suborder").getAsJsonObject(), "mid")), "course_ids").split(",")));
        }
        return ids.stream().map(this::course).collect(Collectors.toList());
    }

    JsonObject study(JsonObject u, String chapterId) {
        return studies.stream().filter(st -> s(st, "uid").equals(s(u, "id")) && s(st, "cid").equals(chapterId)).findFirst().orElse(null);
    }

    Object[] chapterExtra(JsonObject ch, Object... more) {
        JsonObject c = chapterCourse.get(s(ch, "id"));
        List<Object> kv = new ArrayList<>(List.of("cid", s(c, "id"), "thumb", thumb(c), "price", "0.00", "sort", "" + (objs(c, "chapters").indexOf(ch) + 1),
                "is_audition_text", "1".equals(s(ch, "is_audition")) ? "试听" : ""));
        kv.addAll(Arrays.asList(more));
        return kv.toArray();
    }

    String audition(JsonObject c) {
        return objs(c, "chapters").stream().anyMatch(ch -> "1".equals(s(ch, "is_audition"))) ? "1" : "0";
    }

    JsonObject goods(String id) {
        JsonObject g = find(objs(seed, "goods"), "id", id);
        if (g == null) throw new Fail(1004, "商品不存在");
        return g;
    }

    JsonObject course(String id) {
        JsonObject c = find(objs(seed, "courses"), "id", id);
        if (c == null) throw new Fail(1004, "课程不存在");
        return c;
    }

    static JsonObject need(JsonObject u) {
        if (u == null) throw new Fail(401, "未登录");
        return u;
    }

    /** A new object with every field of the model: the override given, else the record's value, else "". */
    JsonObject pick(JsonObject src, String fields, Object... override) {
        JsonObject o = obj(override), out = new JsonObject();
        for (String f : fields.split(" ")) out.add(f, o.has(f) ? o.get(f) : src.has(f) ? src.get(f) : gson.toJsonTree(""));
        return out;
    }

    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    static List<JsonObject> page(List<JsonObject> all, Map<String, String> p) {
        int from = Math.min(all.size(), Math.max(0, Integer.parseInt(p.getOrDefault("offset", "0"))));
        long to = Math.min(all.size(), from + Long.parseLong(p.getOrDefault("limit", "10")));
        return all.subList(from, (int) to);
    }

    static List<JsonObject> sorted(List<JsonObject> list, Predicate<JsonObject> keep) {
        return list.stream().filter(keep).sorted(Comparator.comparing(x -> Integer.parseInt(s(x, "sort")))).collect(Collectors.toList());
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        o.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        o.getAsJsonArray(key).forEach(e -> list.add(e.getAsString()));
        return list;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        return list.stream().filter(x -> s(x, key).equals(value)).findFirst().orElse(null);
    }

    static JsonElement g(JsonObject o, String key) {
        return o.get(key);
    }

    static String s(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    static String thumb(JsonObject o) {
        JsonArray a = o.getAsJsonArray("thumbs");
        return a.get(0).getAsString();
    }

    static int number(String n) {
        return n == null || n.isEmpty() ? 1 : Math.max(1, Integer.parseInt(n));
    }

    static BigDecimal money(String v) {
        return new BigDecimal(v.isEmpty() ? "0" : v);
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    String next(String kind) {
        return "" + ids.merge(kind, 1, Integer::sum);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
