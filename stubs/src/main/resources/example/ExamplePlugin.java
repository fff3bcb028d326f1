// An example caller of the plugin's API, not part of the plugin: the Bukkit host stand-in compiles it against the plugin's
// jar and loads it on the console line "example" (it is kept as source because stubs/ is built before the plugin it calls).
package example;

import com.brinefen.plan.delivery.web.ResolverService;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.extension.DataExtension;
import com.brinefen.plan.extension.ExtensionService;
import com.brinefen.plan.extension.annotation.BooleanProvider;
import com.brinefen.plan.extension.annotation.GroupProvider;
import com.brinefen.plan.extension.annotation.NumberProvider;
import com.brinefen.plan.extension.annotation.PluginInfo;
import com.brinefen.plan.extension.annotation.StringProvider;
import com.brinefen.plan.query.QueryService;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

/**
 * Shows the server's players to the analytics plugin, and answers /example with the players it stored in the last day.
 */
public class ExamplePlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        ExtensionService.getInstance().register(new Extension());
        ResolverService.getInstance().registerResolver("/example", new Resolver() {
            @Override
            public boolean canAccess(Request request) {
                return true;
            }

            @Override
            public boolean requiresAuth(Request request) {
                return false;
            }

            @Override
            public Optional<Response> resolve(Request request) {
                return Optional.of(Response.json(Map.of("playersOfTheLastDay", playersRegisteredSince(System.currentTimeMillis() - 86400000L))));
            }
        });
        getLogger().info("Registered with Plan's " + QueryService.getInstance().getDBType() + " database");
    }

    @Override
    public void onDisable() {
        // Nothing to release.
    }

    private static List<String> playersRegisteredSince(long time) {
        return QueryService.getInstance().query("SELECT name FROM plan_users WHERE registered>=? ORDER BY name", statement -> {
            statement.setLong(1, time);
            try (ResultSet set = statement.executeQuery()) {
                List<String> names = new ArrayList<>();
                while (set.next()) names.add(set.getString("name"));
                return names;
            }
        });
    }

    @PluginInfo(name = "Example")
    public class Extension implements DataExtension {

        private Optional<OfflinePlayer> player(UUID playerUUID) {
            return Arrays.stream(getServer().getOfflinePlayers()).filter(player -> player.getUniqueId().equals(playerUUID)).findFirst();
        }

        @BooleanProvider(text = "Operator")
        public boolean operator(UUID playerUUID) {
            return player(playerUUID).map(OfflinePlayer::isOp).orElse(false);
        }

        @StringProvider(text = "Greeting")
        public String greeting(UUID playerUUID) {
            return player(playerUUID).map(player -> "Hello, " + player.getName()).orElse(null);
        }

        @GroupProvider(text = "Rank")
        public String[] rank(UUID playerUUID) {
            return new String[]{operator(playerUUID) ? "Staff" : "Player"};
        }

        @NumberProvider(text = "Players online")
        public long playersOnline() {
            return getServer().getOnlinePlayers().size();
        }
    }
}
