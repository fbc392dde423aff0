// Stand-in for the app's server, not rebuilt: java stubs/server/AppServer.java PORT RULES, where
// RULES is a properties file with profit, fisrtMoney, sencMoney, one and two. No session check.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {
    public static void main(String[] args) throws IOException {
        Properties rules = new Properties();
        rules.load(new FileReader(args[1], StandardCharsets.UTF_8));
        Map<String, Integer> shares = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/wzhuanApp/apprentice/howMakeMoney", exchange -> {
            String data = "{";
            for (String key : new String[] {"profit", "fisrtMoney", "sencMoney", "one", "two"}) {
                data += "\"" + key + "\":\"" + rules.getProperty(key) + "\",";
            }
            BigDecimal tribute = new BigDecimal(rules.getProperty("profit")).subtract(new BigDecimal(rules.getProperty("fisrtMoney")));
            answer(exchange, data + "\"tribute\":\"" + tribute.stripTrailingZeros().toPlainString() + "\"}");
        });
        server.createContext("/wzhuanApp/content/share", exchange -> {
            String key = exchange.getRequestURI().getQuery();
            int count = shares.merge(key, 1, Integer::sum);
            System.out.println("share " + key + " count=" + count);
            answer(exchange, String.valueOf(count));
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, String data) throws IOException {
        byte[] body = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
