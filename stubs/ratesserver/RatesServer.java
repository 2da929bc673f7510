// Stand-in for the exchange-rate web service the currency converter asks for its rates (that
// service can't be reached here). A small HTTP server on 127.0.0.1 built on the JDK's HttpServer:
// GET /v4/latest/{BASE} answers {"base","date","time_last_updated","rates"} with the rates of a data
// file, rebased so that BASE is 1; a base the file does not hold gets 404.
package ratesserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;

public class RatesServer {

    public static final String DEFAULT_FILE = "stubs/ratesserver/rates.json";

    private final HttpServer server;
    private final JsonObject data;

    /** Reads the rates from file and serves them on 127.0.0.1:port (0 takes a free port). */
    public RatesServer(int port, Path file) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v4/latest/", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app's currency.rates.url setting takes: the base code is appended to it. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/v4/latest/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String base = exchange.getRequestURI().getPath().substring("/v4/latest/".length());
        JsonObject rates = data.getAsJsonObject("rates");
        if (!exchange.getRequestMethod().equals("GET") || !rates.has(base)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BigDecimal baseRate = rates.get(base).getAsBigDecimal();
        JsonObject rebased = new JsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> rate : rates.entrySet()) {
            BigDecimal value = rate.getValue().getAsBigDecimal()
                    .divide(baseRate, MathContext.DECIMAL64).round(new MathContext(7)).stripTrailingZeros();
            rebased.addProperty(rate.getKey(), value.scale() < 0 ? value.setScale(0) : value);
        }
        JsonObject body = new JsonObject();
        body.addProperty("base", base);
        body.addProperty("date", LocalDate.now().toString());
        body.add("time_last_updated", data.get("time_last_updated"));
        body.add("rates", rebased);
        byte[] bytes = body.toString().getBytes(StandardCharsets.US_ASCII);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server by hand: RatesServer [port [rates file]]; it runs until stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = Paths.get(args.length > 1 ? args[1] : DEFAULT_FILE);
        RatesServer ratesServer = new RatesServer(port, file);
        System.out.println("Rates server on " + ratesServer.url() + " (from " + file + ")");
    }
}
