// Stand-in for the ordering server, for tests and the start example; in-memory state seeded at start.
package stubserver;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    public static final int PORT = 18089;
    public static final int ORDER_ID = 1001;
    public static final long RESTAURANT_ID = 42;
    public static final String VOUCHER_CODE = "WELCOME5";

    private static final int OPEN = 0, AWAITING_PAYMENT = 1, PLACED = 2, CANCELLED = 3;
    private static final int CARD = 1, CASH_ON_DELIVERY = 2;
    private static final Map<String, Double> VOUCHERS = Map.of(VOUCHER_CODE, 5.0);
    private static final Set<Integer> EXTERNAL_PAGE_ACCOUNT_IDS = Set.of(12);
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static boolean gdprCompliance;
    private static Map<Integer, Order> orders;
    private static Map<Integer, Account> accounts;
    private static List<Double> ratings;
    private static int nextAccountId;

    private static final class Order {
        int OrderId = ORDER_ID, OrderState = OPEN;
        String RestaurantName = "Luigi's Pizzeria";
        long PhysicalRestaurantId = RESTAURANT_ID;
        double FoodAmount = 20.0, DeliveryAmount = 2.5, TipAmount = 0.0, TotalAmount = 22.5;
        String IsoCurrency = "EUR", TsOrderPlaced = "/Date(1765000000000)/", TsEditTipEndTimeUtc = "/Date(1765003600000)/";
        String ChefNote;

        void updateTotal() {
            TotalAmount = FoodAmount + DeliveryAmount + TipAmount;
        }
    }

    private record Account(int PaymentAccountId, String Description, int PaymentAccountType) {}

    private record Submission(int OrderId, int OrderState, String RedirectUri) {
        Submission(Order order) {
            this(order.OrderId, order.OrderState, order.OrderState == AWAITING_PAYMENT
                    ? "http://localhost:" + PORT + "/Payment/ExternalPage?orderId=" + order.OrderId : null);
        }
    }

    private record Envelope(boolean IsSuccess, String Message, Object Data) {}

    public static synchronized void start(boolean gdprCompliance) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", StubServer::handle);
            server.start();
        }
        StubServer.gdprCompliance = gdprCompliance;
        orders = new HashMap<>(Map.of(ORDER_ID, new Order()));
        accounts = new LinkedHashMap<>();
        nextAccountId = 11;
        addAccount("Visa ending 4242", CARD);
        addAccount("Mastercard ending 3184", CARD);
        addAccount("Cash on delivery", CASH_ON_DELIVERY);
        ratings = new ArrayList<>();
    }

    public static synchronized void markPaid(int orderId) {
        orderInState(orderId, AWAITING_PAYMENT, " is not awaiting payment.").OrderState = PLACED;
    }

    public static synchronized JsonObject order(int orderId) {
        return GSON.toJsonTree(findOrder(orderId)).getAsJsonObject();
    }

    public static synchronized List<String> accountDescriptions() {
        return accounts.values().stream().map(Account::Description).toList();
    }

    private static Account addAccount(String description, int type) {
        Account account = new Account(nextAccountId++, description, type);
        accounts.put(account.PaymentAccountId(), account);
        return account;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String type = "application/json", text;
        int status = 200;
        synchronized (StubServer.class) {
            try {
                Object data = answer(exchange.getRequestURI().getPath(), parameters(exchange));
                if (data == null) status = 404;
                if (data instanceof String) type = "text/html";
                text = data instanceof String page ? page : GSON.toJson(new Envelope(data != null, null, data));
            } catch (RuntimeException e) {
                text = GSON.toJson(new Envelope(false, e.getMessage(), null));
            }
        }
        byte[] bytes = text.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Object answer(String path, Map<String, String> request) {
        switch (path) {
        case "/AppConfig/AppConfig":
            return Map.of("GDPRCompliance", gdprCompliance);
        case "/Order/ApplyVoucherCode": {
            Order order = orderInState((int) number(request, "orderId"), OPEN, " is not open.");
            String code = request.getOrDefault("voucherCode", "");
            Double discount = VOUCHERS.get(code);
            check(discount != null, "The voucher code " + code + " is not valid.");
            order.FoodAmount -= discount;
            order.updateTotal();
            return Map.of("VoucherCode", code, "DiscountAmount", discount, "TotalAmount", order.TotalAmount);
        }
        case "/PaymentAccount/PaymentAccounts":
            return accounts.values();
        case "/PaymentAccount/DeletePaymentAccount":
            accounts.remove(accountId(request, "paymentAccountId"));
            return true;
        case "/PaymentAccount/AddCard": {
            String number = request.getOrDefault("cardNumber", "");
            check(number.matches("\\d{12,19}"), "The card number is not valid.");
            check(request.getOrDefault("expiry", "").matches("(0[1-9]|1[0-2])/\\d\\d"), "The expiry date must be MM/YY.");
            return addAccount("Card ending " + number.substring(number.length() - 4), CARD);
        }
        case "/Order/SubmitOrder": {
            Order order = orderInState((int) number(request, "OrderId"), OPEN, " is not open.");
            int accountId = accountId(request, "PaymentAccountId");
            order.ChefNote = request.get("ChefNote");
            order.OrderState = EXTERNAL_PAGE_ACCOUNT_IDS.contains(accountId) ? AWAITING_PAYMENT : PLACED;
            return new Submission(order);
        }
        case "/Order/SubmitOrderPayButton": {
            Order order = orderInState((int) number(request, "OrderId"), OPEN, " is not open.");
            check(!request.getOrDefault("StripePaymentMethodId", "").isEmpty(), "A payment method is required.");
            order.ChefNote = request.get("ChefNote");
            order.OrderState = PLACED;
            return new Submission(order);
        }
        case "/Order/Order":
            return findOrder((int) number(request, "orderId"));
        case "/Payment/ExternalPage": {
            Order order = findOrder((int) number(request, "orderId"));
            return "<html><body>Order " + order.OrderId
                    + (order.OrderState == AWAITING_PAYMENT ? " awaits payment." : " does not await payment.") + "</body></html>";
        }
        case "/Order/CancelOrder": {
            Order order = findOrder((int) number(request, "orderId"));
            check(order.OrderState == OPEN || order.OrderState == PLACED, "Order " + order.OrderId + " can't be cancelled.");
            order.OrderState = CANCELLED;
            return true;
        }
        case "/Sharing/RateApp": {
            double rating = number(request, "rating");
            check(rating >= 1 && rating <= 5, "The rating must be from 1 to 5.");
            ratings.add(rating);
            return true;
        }
        case "/Order/UpdateTip": {
            Order order = orderInState((int) number(request, "orderId"), PLACED, " is not placed.");
            double tip = number(request, "tipAmount");
            check(tip >= 0, "The tip can't be negative.");
            order.TipAmount = tip;
            order.updateTotal();
            return true;
        }
        default:
            return null;
        }
    }

    private static int accountId(Map<String, String> request, String name) {
        int id = (int) number(request, name);
        check(accounts.containsKey(id), "Payment account " + id + " was not found.");
        return id;
    }

    private static Order findOrder(int id) {
        check(orders.containsKey(id), "Order " + id + " was not found.");
        return orders.get(id);
    }

    private static Order orderInState(int id, int state, String problem) {
        Order order = findOrder(id);
        check(order.OrderState == state, "Order " + id + problem);
        return order;
    }

    private static void check(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    private static double number(Map<String, String> request, String name) {
        try {
            return Double.parseDouble(request.get(name));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("The " + name + " must be a number.");
        }
    }

    private static Map<String, String> parameters(HttpExchange exchange) {
        Map<String, String> parameters = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), UTF_8),
                new TypeToken<HashMap<String, String>>() {}.getType());
        if (parameters == null) parameters = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            parameters.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], UTF_8) : "");
        }
        return parameters;
    }
}
