/*
 * Builds and holds the Nukkit plugin's object graph with Dagger's runtime helpers. Builder takes
 * the two objects the caller must supply, the plugin and the platform abstraction layer, and
 * build() pairs them with four new module objects and hands them to the component constructor. The
 * constructor runs twelve initialize steps in fixed order, each assigning Provider fields that
 * later steps pass on, while four set builders gather multi-bound contributions. Bindings that
 * need each other in a loop go through DelegateFactory placeholders that are filled before any
 * get() can reach them. Five accessor methods then return root objects, each cached so every call
 * yields the same instance.
 */
package com.brinefen.plan;

import cn.nukkit.level.Level;

import com.brinefen.plan.addons.placeholderapi.NukkitPlaceholderRegistrar;
import com.brinefen.plan.addons.placeholderapi.NukkitPlaceholderRegistrar_Factory;
import com.brinefen.plan.api.PlanAPI;
import com.brinefen.plan.api.PlanAPI_PlanAPIHolder_Factory;
import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.commands.PlanCommand_Factory;
import com.brinefen.plan.commands.TabCompleteCache;
import com.brinefen.plan.commands.TabCompleteCache_Factory;
import com.brinefen.plan.commands.subcommands.Confirmation;
import com.brinefen.plan.commands.subcommands.Confirmation_Factory;
import com.brinefen.plan.commands.subcommands.DataUtilityCommands;
import com.brinefen.plan.commands.subcommands.DataUtilityCommands_Factory;
import com.brinefen.plan.commands.subcommands.DatabaseCommands;
import com.brinefen.plan.commands.subcommands.DatabaseCommands_Factory;
import com.brinefen.plan.commands.subcommands.LinkCommands;
import com.brinefen.plan.commands.subcommands.LinkCommands_Factory;
import com.brinefen.plan.commands.subcommands.PluginStatusCommands;
import com.brinefen.plan.commands.subcommands.PluginStatusCommands_Factory;
import com.brinefen.plan.commands.subcommands.RegistrationCommands;
import com.brinefen.plan.commands.subcommands.RegistrationCommands_Factory;
import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.component.ComponentSvc_Factory;
import com.brinefen.plan.delivery.AccessLogBatchTask;
import com.brinefen.plan.delivery.AccessLogBatchTask_Factory;
import com.brinefen.plan.delivery.DeliveryUtilities;
import com.brinefen.plan.delivery.DeliveryUtilities_Factory;
import com.brinefen.plan.delivery.export.ExportScheduler;
import com.brinefen.plan.delivery.export.ExportScheduler_Factory;
import com.brinefen.plan.delivery.export.ExportSystem;
import com.brinefen.plan.delivery.export.ExportSystem_Factory;
import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.export.Exporter_Factory;
import com.brinefen.plan.delivery.export.NetworkPageExporter;
import com.brinefen.plan.delivery.export.NetworkPageExporter_Factory;
import com.brinefen.plan.delivery.export.PlayerJSONExporter;
import com.brinefen.plan.delivery.export.PlayerJSONExporter_Factory;
import com.brinefen.plan.delivery.export.PlayerPageExporter;
import com.brinefen.plan.delivery.export.PlayerPageExporter_Factory;
import com.brinefen.plan.delivery.export.PlayersPageExporter;
import com.brinefen.plan.delivery.export.PlayersPageExporter_Factory;
import com.brinefen.plan.delivery.export.ReactExporter;
import com.brinefen.plan.delivery.export.ReactExporter_Factory;
import com.brinefen.plan.delivery.export.ServerPageExporter;
import com.brinefen.plan.delivery.export.ServerPageExporter_Factory;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.formatting.Formatters_Factory;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection_Factory;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.JSONFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.OnlineActivityOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.OnlineActivityOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.PlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerBaseOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.PlayerJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.PvPPvEJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PvPPvEJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.SessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.SessionsOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.Deaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.Deaths_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayerRetention;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayerRetention_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayersPerDayAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayers_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersCount_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersPerDayAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUImpactPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUImpactPerPlayer_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksPerPlayer_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMax_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMin;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMin_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Downtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Downtime_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesPerChunk;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesPerChunk_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverageWithLowTPS;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverageWithLowTPS_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerChunk;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerChunk_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerPlayer_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterMax_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95th;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95thWithLowTPS;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95thWithLowTPS_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95th_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlinePeak;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlinePeak_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.RAMAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.RAMAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ServerOccupied;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ServerOccupied_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSLowSpikes;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSLowSpikes_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveGameMode;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveGameMode_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.Playtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerDayAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerPlayerAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.Playtime_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPie_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPlaytimeForFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPlaytimeForFilter_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldPie_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldTimesForFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldTimesForFilter_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.bar.BarGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.bar.BarGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.calendar.CalendarFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.calendar.CalendarFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.line.LineGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.line.LineGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.stack.StackGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.stack.StackGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkSessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkSessionsOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.pages.PageFactory;
import com.brinefen.plan.delivery.rendering.pages.PageFactory_Factory;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.web.AssetVersions_Factory;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.web.ResolverSvc_Factory;
import com.brinefen.plan.delivery.web.ResourceSvc;
import com.brinefen.plan.delivery.web.ResourceSvc_Factory;
import com.brinefen.plan.delivery.web.ResourceWriteTask;
import com.brinefen.plan.delivery.web.ResourceWriteTask_Factory;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.Addresses_Factory;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.ResponseFactory_Factory;
import com.brinefen.plan.delivery.webserver.ResponseResolver;
import com.brinefen.plan.delivery.webserver.ResponseResolver_Factory;
import com.brinefen.plan.delivery.webserver.WebServerSystem;
import com.brinefen.plan.delivery.webserver.WebServerSystem_Factory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieExpiryCleanupTask;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieExpiryCleanupTask_Factory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore_Factory;
import com.brinefen.plan.delivery.webserver.auth.AllowedIpList;
import com.brinefen.plan.delivery.webserver.auth.AllowedIpList_Factory;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor_Factory;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin_Factory;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService_Factory;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage_CleanTask_Factory;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage_Factory;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.delivery.webserver.configuration.AddressAllowList;
import com.brinefen.plan.delivery.webserver.configuration.AddressAllowList_Factory;
import com.brinefen.plan.delivery.webserver.configuration.IpAllowListMatcher;
import com.brinefen.plan.delivery.webserver.configuration.IpAllowListMatcher_Factory;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration_Factory;
import com.brinefen.plan.delivery.webserver.configuration.WebserverLogMessages;
import com.brinefen.plan.delivery.webserver.configuration.WebserverLogMessages_Factory;
import com.brinefen.plan.delivery.webserver.http.AccessLogger;
import com.brinefen.plan.delivery.webserver.http.AccessLogger_Factory;
import com.brinefen.plan.delivery.webserver.http.JettyRequestHandler;
import com.brinefen.plan.delivery.webserver.http.JettyRequestHandler_Factory;
import com.brinefen.plan.delivery.webserver.http.JettyWebserver;
import com.brinefen.plan.delivery.webserver.http.JettyWebserver_Factory;
import com.brinefen.plan.delivery.webserver.http.LegacyJettySSLContextLoader;
import com.brinefen.plan.delivery.webserver.http.LegacyJettySSLContextLoader_Factory;
import com.brinefen.plan.delivery.webserver.http.RequestHandler;
import com.brinefen.plan.delivery.webserver.http.RequestHandler_Factory;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.ErrorsPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ErrorsPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.ManagePageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ManagePageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.PlayerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayerPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.PlayersPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayersPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.PublicHtmlResolver;
import com.brinefen.plan.delivery.webserver.resolver.PublicHtmlResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.QueryPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.QueryPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.RootPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.RootPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.ServerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ServerPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.StaticResourceResolver;
import com.brinefen.plan.delivery.webserver.resolver.StaticResourceResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.ThemeEditorResolver;
import com.brinefen.plan.delivery.webserver.resolver.ThemeEditorResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.LogoutResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LogoutResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.AllowlistJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.AllowlistJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.GraphsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.GraphsJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkPerformanceJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkPerformanceJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJoinAddressJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJoinAddressJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerKillsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerKillsJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersOnlineJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersOnlineJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersTableJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersTableJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.RetentionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RetentionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.SessionsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.SessionsJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.LocaleJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.LocaleJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.NetworkMetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.NetworkMetadataJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.PreferencesJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.PreferencesJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.ServerIdentityJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.ServerIdentityJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.StorePreferencesJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.StorePreferencesJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.WhoAmIJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.WhoAmIJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.PluginHistoryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.PluginHistoryJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.DataPointJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.DataPointJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.DeleteThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.DeleteThemeJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.SaveThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.SaveThemeJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.ThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.ThemeJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupDeleteJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupDeleteJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupPermissionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupPermissionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupSaveJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupSaveJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebPermissionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebPermissionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerJsonResolver;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerJsonResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerPageResolver_Factory;
import com.brinefen.plan.extension.ExtensionServerDataUpdater;
import com.brinefen.plan.extension.ExtensionServerDataUpdater_Factory;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.extension.ExtensionSvc_Factory;
import com.brinefen.plan.extension.implementation.ExtensionRegister;
import com.brinefen.plan.extension.implementation.ExtensionRegister_Factory;
import com.brinefen.plan.gathering.GatheringUtilities;
import com.brinefen.plan.gathering.GatheringUtilities_Factory;
import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.JoinAddressValidator_Factory;
import com.brinefen.plan.gathering.NukkitSensor;
import com.brinefen.plan.gathering.NukkitSensor_Factory;
import com.brinefen.plan.gathering.PlayerGatheringTasks;
import com.brinefen.plan.gathering.PlayerGatheringTasks_Factory;
import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.gathering.ServerUptimeCalculator_Factory;
import com.brinefen.plan.gathering.ShutdownDataPreservation;
import com.brinefen.plan.gathering.ShutdownDataPreservation_Factory;
import com.brinefen.plan.gathering.ShutdownHook;
import com.brinefen.plan.gathering.ShutdownHook_Factory;
import com.brinefen.plan.gathering.ShutdownHook_Registrar_Factory;
import com.brinefen.plan.gathering.cache.CacheSystem;
import com.brinefen.plan.gathering.cache.CacheSystem_Factory;
import com.brinefen.plan.gathering.cache.JoinAddressCache;
import com.brinefen.plan.gathering.cache.JoinAddressCache_Factory;
import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.gathering.cache.NicknameCache_Factory;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.cache.SessionCache_Factory;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer_Factory;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer_Factory;
import com.brinefen.plan.gathering.geolocation.GeoLite2Geolocator;
import com.brinefen.plan.gathering.geolocation.GeoLite2Geolocator_Factory;
import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.gathering.geolocation.GeolocationCache_Factory;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.gathering.importing.ImportSystem_Factory;
import com.brinefen.plan.gathering.importing.importers.Importer;
import com.brinefen.plan.gathering.listeners.NukkitListenerSystem;
import com.brinefen.plan.gathering.listeners.NukkitListenerSystem_Factory;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.gathering.listeners.Status_Factory;
import com.brinefen.plan.gathering.listeners.nukkit.ChatListener;
import com.brinefen.plan.gathering.listeners.nukkit.ChatListener_Factory;
import com.brinefen.plan.gathering.listeners.nukkit.DeathEventListener;
import com.brinefen.plan.gathering.listeners.nukkit.DeathEventListener_Factory;
import com.brinefen.plan.gathering.listeners.nukkit.GameModeChangeListener;
import com.brinefen.plan.gathering.listeners.nukkit.GameModeChangeListener_Factory;
import com.brinefen.plan.gathering.listeners.nukkit.NukkitAFKListener;
import com.brinefen.plan.gathering.listeners.nukkit.NukkitAFKListener_Factory;
import com.brinefen.plan.gathering.listeners.nukkit.PlayerOnlineListener;
import com.brinefen.plan.gathering.listeners.nukkit.PlayerOnlineListener_Factory;
import com.brinefen.plan.gathering.listeners.nukkit.WorldChangeListener;
import com.brinefen.plan.gathering.listeners.nukkit.WorldChangeListener_Factory;
import com.brinefen.plan.gathering.timed.BanStatusUpkeepTask;
import com.brinefen.plan.gathering.timed.BanStatusUpkeepTask_Factory;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask_Factory;
import com.brinefen.plan.gathering.timed.NukkitPingCounter;
import com.brinefen.plan.gathering.timed.NukkitPingCounter_Factory;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask_Factory_Factory;
import com.brinefen.plan.gathering.timed.ServerTPSCounter;
import com.brinefen.plan.gathering.timed.ServerTPSCounter_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_DiskTask_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_RamAndCpuTask_Factory;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.Identifiers_Factory;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.ServerServerInfo_Factory;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.identification.UUIDUtility_Factory;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.identification.storage.ServerDBLoader;
import com.brinefen.plan.identification.storage.ServerDBLoader_Factory;
import com.brinefen.plan.identification.storage.ServerFileLoader;
import com.brinefen.plan.identification.storage.ServerFileLoader_Factory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideColorSchemeFactory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideCurrentVersionFactory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideListenersFactory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvidePluginInformationFactory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvidePluginLoggerFactory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideRunnableFactoryFactory;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.ServerCommandModule_ProvideMainCommandNameFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ApplicationDependencyManagerFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_EmptyImporterSetFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideDataFolderFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideErrorLoggerFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideExtensionEnabledConfigCheckFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideGsonFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideJSONStorageFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideJarStreamFunctionFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideLocaleFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideWebserverFactory;
import com.brinefen.plan.modules.nukkit.NukkitServerPropertiesModule;
import com.brinefen.plan.modules.nukkit.NukkitServerPropertiesModule_ProvideServerPropertiesFactory;
import com.brinefen.plan.placeholder.OperatorPlaceholders;
import com.brinefen.plan.placeholder.OperatorPlaceholders_Factory;
import com.brinefen.plan.placeholder.Placeholders;
import com.brinefen.plan.placeholder.PlanPlaceholders;
import com.brinefen.plan.placeholder.PlanPlaceholders_Factory;
import com.brinefen.plan.placeholder.PlayerPlaceHolders;
import com.brinefen.plan.placeholder.PlayerPlaceHolders_Factory;
import com.brinefen.plan.placeholder.ServerPlaceHolders;
import com.brinefen.plan.placeholder.ServerPlaceHolders_Factory;
import com.brinefen.plan.placeholder.SessionPlaceHolders;
import com.brinefen.plan.placeholder.SessionPlaceHolders_Factory;
import com.brinefen.plan.placeholder.WorldTimePlaceHolders;
import com.brinefen.plan.placeholder.WorldTimePlaceHolders_Factory;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.processing.Processing_Factory;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.query.QuerySvc_Factory;
import com.brinefen.plan.settings.GameServerConfigSystem;
import com.brinefen.plan.settings.GameServerConfigSystem_Factory;
import com.brinefen.plan.settings.ListenerSvc;
import com.brinefen.plan.settings.ListenerSvc_Factory;
import com.brinefen.plan.settings.SchedulerSvc;
import com.brinefen.plan.settings.SchedulerSvc_Factory;
import com.brinefen.plan.settings.SettingsSvc;
import com.brinefen.plan.settings.SettingsSvc_Factory;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.PlanConfig_Factory;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.settings.config.WorldAliasSettings_Factory;
import com.brinefen.plan.settings.config.changes.ConfigUpdater;
import com.brinefen.plan.settings.config.changes.ConfigUpdater_Factory;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.settings.locale.LocaleSystem_Factory;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.settings.theme.Theme_Factory;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.MySQLDB;
import com.brinefen.plan.storage.database.MySQLDB_Factory;
import com.brinefen.plan.storage.database.NukkitDBSystem;
import com.brinefen.plan.storage.database.NukkitDBSystem_Factory;
import com.brinefen.plan.storage.database.SQLiteDB;
import com.brinefen.plan.storage.database.SQLiteDB_Factory_Factory;
import com.brinefen.plan.storage.database.queries.filter.Filter;
import com.brinefen.plan.storage.database.queries.filter.QueryFilters;
import com.brinefen.plan.storage.database.queries.filter.QueryFilters_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexNowFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexNowFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexOnDateFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexOnDateFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.AllPlayersFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.AllPlayersFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.BannedFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.BannedFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.GeolocationsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.GeolocationsFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.JoinAddressFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.JoinAddressFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.LastSeenBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.LastSeenBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.OperatorsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.OperatorsFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnDateFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnDateFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnServerFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnServerFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginBooleanGroupFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginBooleanGroupFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginGroupsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginGroupsFilter_PluginGroupsFilterQuery_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.RegisteredBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.RegisteredBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.file.JarResource;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PlanFiles_Factory;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles_Factory;
import com.brinefen.plan.storage.upkeep.DBCleanTask;
import com.brinefen.plan.storage.upkeep.DBCleanTask_Factory;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask_Factory;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask_Factory;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger_Factory;
import com.brinefen.plan.version.VersionChecker;
import com.brinefen.plan.version.VersionChecker_Factory;

import java.io.File;
import java.util.Set;
import java.util.function.Predicate;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

import plan.com.google.gson.Gson;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DelegateFactory;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.InstanceFactory;
import plan.dagger.internal.Preconditions;
import plan.dagger.internal.Provider;
import plan.dagger.internal.SetFactory;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;

/**
 * Entry point for the object graph: a caller takes builder(), supplies the plugin and the
 * abstraction layer, and calls build() to get a PlanNukkitComponent. The outer class holds no
 * state of its own; all wiring lives in the nested component and builder classes.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "ProtectedMemberInFinalClass",
  "PointlessBooleanExpression",
  "UnnecessaryParentheses",
  "FutureReturnValueIgnored",
  "CheckReturnValue"
})
public final class DaggerPlanNukkitComponent {
  // Private and empty, so the class works only as a holder for builder() and its nested types;
  // nothing in the class creates an instance of it.
  private DaggerPlanNukkitComponent() {
  }

  // Returns a new Builder on every call. Each Builder that is built makes its own component, so
  // two components never share cached bindings, apart from the plugin and abstraction layer
  // objects passed in by the caller.
  public static PlanNukkitComponent.Builder builder() {
    return new Builder();
  }

  // Keeps one Provider field per binding. Bindings wrapped in DoubleCheck are created on the first
  // get() and then reused, so there is one instance per component rather than per call. Once the
  // constructor returns, every field is assigned and every DelegateFactory placeholder has its
  // delegate, so a get() on any field can resolve its whole dependency chain on demand.
  private static final class PlanNukkitComponentImpl implements PlanNukkitComponent {
    private final PlanNukkitComponentImpl planNukkitComponentImpl = this;

    /**
     * Feeds Confirmation, MetadataJSONResolver and PlanCommand. It is the only field here bound to
     * ServerCommandModule.
     */
    Provider<String> provideMainCommandNameProvider;

    /**
     * Source for plugin information, the plugin logger, the runnable factory and the Listeners
     * binding, each of which reads the platform through this one instance.
     */
    Provider<PlatformAbstractionLayer> abstractionLayerProvider;

    /**
     * Cached plugin information. The data folder, the jar stream function, the current version and
     * PluginStatusCommands all take it, so the abstraction layer is asked for it at most once per
     * component.
     */
    Provider<PluginInformation> providePluginInformationProvider;

    /**
     * Cached data folder. Both PlanFiles and the ApplicationDependencyManager are built from it,
     * so both see the same folder.
     */
    Provider<File> provideDataFolderProvider;

    Provider<JarResource.StreamFunction> provideJarStreamFunctionProvider;

    /**
     * Typed as the plain Provider interface so that it can first hold a DelegateFactory
     * placeholder and later read through to the cached PlanFiles. Dozens of bindings, from locale
     * and config to exporters and cleanup tasks, take this field.
     */
    Provider<PlanFiles> planFilesProvider;

    /**
     * Cached AssetVersions, shared by PlanFiles, LocaleSystem, MetadataJSONResolver and
     * ReactExporter. It is built before PlanFiles exists because PlanFiles needs it as an input.
     */
    Provider<AssetVersions> assetVersionsProvider;

    /**
     * Placeholder first and cached PlanConfig later. It is the most widely passed field in the
     * component, and most of its consumers are created while it is still an empty placeholder.
     */
    Provider<PlanConfig> planConfigProvider;

    /**
     * Placeholder for the Locale until LocaleSystem exists. Formatters, VersionChecker and
     * Processing take it before that point.
     */
    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    /**
     * Cached plugin logger taken from the abstraction layer. Most services, tasks and resolvers
     * that log take this one instance.
     */
    Provider<PluginLogger> providePluginLoggerProvider;

    /**
     * Holds the plugin object the caller supplied. The server properties module method,
     * PluginErrorLogger, the color scheme, NukkitSensor and PluginStatusCommands are built from
     * it.
     */
    Provider<PlanNukkit> planProvider;

    Provider<ServerProperties> provideServerPropertiesProvider;

    /**
     * Cached version string derived from plugin information. VersionChecker, ServerFileLoader,
     * VersionJSONResolver and ServerServerInfo all read this same value.
     */
    Provider<String> provideCurrentVersionProvider;

    /**
     * Cached runnable factory from the abstraction layer. It is shared by VersionChecker, both
     * database bindings, the player extension update factory, TaskSystem, ExportScheduler and
     * ExportSystem.
     */
    Provider<RunnableFactory> provideRunnableFactoryProvider;

    /**
     * Placeholder that becomes the cached ErrorLogger in initialize. The errorLogger() accessor
     * returns exactly what this field yields, so the accessor and every injected consumer share
     * one logger.
     */
    Provider<ErrorLogger> provideErrorLoggerProvider;

    /**
     * Cached VersionChecker. PluginErrorLogger, PageFactory, VersionJSONResolver,
     * PluginStatusCommands and PlanSystem take it, which makes it part of the error logger cycle.
     */
    Provider<VersionChecker> versionCheckerProvider;

    /**
     * Only the error logger module method consumes this binding, so the rest of the graph reaches
     * it only through provideErrorLoggerProvider.
     */
    Provider<PluginErrorLogger> pluginErrorLoggerProvider;

    /**
     * Cached Processing, passed to config, locale-dependent settings, cookies, JSON caching,
     * commands, caches, event consumers, placeholders' scheduler service and PlanSystem.
     */
    Provider<Processing> processingProvider;

    Provider<WorldAliasSettings> worldAliasSettingsProvider;

    Provider<LocaleSystem> localeSystemProvider;

    Provider<ColorScheme> provideColorSchemeProvider;

    /**
     * Cached Confirmation shared by RegistrationCommands, DatabaseCommands and PlanCommand, so any
     * pending state it keeps is the same across those command groups.
     */
    Provider<Confirmation> confirmationProvider;

    Provider<ServerFileLoader> serverFileLoaderProvider;

    /**
     * Declared as Provider of the concrete NukkitDBSystem, yet passed almost everywhere with a raw
     * cast. It stays an empty placeholder from initialize2 until initialize9, and every consumer
     * created in between holds the placeholder itself, not the database.
     */
    Provider<NukkitDBSystem> nukkitDBSystemProvider;

    Provider<ServerDBLoader> serverDBLoaderProvider;

    /**
     * Cached AddressAllowList. It is both an input to IpAllowListMatcher and an entry in the task
     * set, and both roles get the same object.
     */
    Provider<AddressAllowList> addressAllowListProvider;

    /**
     * Cached dependency manager built from the data folder. IpAllowListMatcher, MySQLDB, the
     * SQLite factory and PlanSystem all receive this one instance.
     */
    Provider<ApplicationDependencyManager> applicationDependencyManagerProvider;

    Provider<IpAllowListMatcher> ipAllowListMatcherProvider;

    Provider<AllowedIpList> allowedIpListProvider;

    /**
     * Placeholder for Addresses until initialize9. WebserverLogMessages, BundleAddressCorrection,
     * ResponseFactory, LocaleJSONResolver, JettyRequestHandler, ServerServerInfo, LinkCommands,
     * WebServerSystem, DeliveryUtilities and ResourceSvc take it.
     */
    Provider<Addresses> addressesProvider;

    Provider<WebserverLogMessages> webserverLogMessagesProvider;

    /**
     * Cached configuration read by ResponseResolver, AccessLogger, RequestHandler,
     * JettyRequestHandler and JettyWebserver. Through WebserverLogMessages, it sits inside the
     * addresses and webserver loop.
     */
    Provider<WebserverConfiguration> webserverConfigurationProvider;

    Provider<LegacyJettySSLContextLoader> legacyJettySSLContextLoaderProvider;

    /**
     * Placeholder filled within initialize2. Afterwards the same cached store reaches its expiry
     * task, AuthenticationExtractor, the web-group save and delete resolvers, login and logout,
     * RegistrationCommands and WebServerSystem.
     */
    Provider<ActiveCookieStore> activeCookieStoreProvider;

    /**
     * Cached expiry task that is both an input of ActiveCookieStore and a member of the task set,
     * so the store and TaskSystem work with one task object.
     */
    Provider<ActiveCookieExpiryCleanupTask> activeCookieExpiryCleanupTaskProvider;

    Provider<AuthenticationExtractor> authenticationExtractorProvider;

    Provider<PublicHtmlFiles> publicHtmlFilesProvider;

    Provider<Theme> themeProvider;

    /**
     * Placeholder for ServerServerInfo until initialize9. It is raw-cast to whichever Provider
     * type each factory declares, and it is the second most common argument after the database.
     */
    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<BundleAddressCorrection> bundleAddressCorrectionProvider;

    Provider<PageFactory> pageFactoryProvider;

    /**
     * Cached ResponseFactory. Almost every page resolver, the theme resolvers and
     * PlayerJSONExporter build their responses through this one object.
     */
    Provider<ResponseFactory> responseFactoryProvider;

    /**
     * Cached ResolverSvc, handed both to ResponseResolver and to ApiServices, so the two share one
     * instance.
     */
    Provider<ResolverSvc> resolverSvcProvider;

    /**
     * Placeholder for the WebServer until initialize9. The root, login and register page
     * resolvers, WhoAmIJSONResolver, RootJSONResolver, ResponseResolver, Addresses and
     * WebServerSystem all take it.
     */
    Provider<WebServer> provideWebserverProvider;

    Provider<QueryPageResolver> queryPageResolverProvider;

    Provider<PlayersPageResolver> playersPageResolverProvider;

    /**
     * Cached UUIDUtility shared by PlayerPageResolver, Identifiers, ExtensionSvc and the PlanAPI
     * holder.
     */
    Provider<UUIDUtility> uUIDUtilityProvider;

    Provider<PlayerPageResolver> playerPageResolverProvider;

    Provider<ServerPageResolver> serverPageResolverProvider;

    Provider<RootPageResolver> rootPageResolverProvider;

    /**
     * Cached Identifiers. Most JSON resolvers, LinkCommands, DatabaseCommands, DataUtilityCommands
     * and PlanPlaceholders take it.
     */
    Provider<Identifiers> identifiersProvider;

    Provider<JSONFileStorage> jSONFileStorageProvider;

    /**
     * Cached JSONStorage used by AsyncJSONResolverService, QueryJSONResolver and CacheSystem.
     */
    Provider<JSONStorage> provideJSONStorageProvider;

    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    /**
     * Cached uptime calculator shared by JSONFactory, UptimeCurrent, the server and network
     * overview creators and ServerPlaceHolders.
     */
    Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

    Provider<BarGraphFactory> barGraphFactoryProvider;

    Provider<CalendarFactory> calendarFactoryProvider;

    Provider<LineGraphFactory> lineGraphFactoryProvider;

    Provider<PieGraphFactory> pieGraphFactoryProvider;

    Provider<StackGraphFactory> stackGraphFactoryProvider;

    /**
     * Cached Gson used by SpecialGraphFactory, NetworkPerformanceJSONResolver, QueryJSONResolver
     * and SaveThemeJSONResolver.
     */
    Provider<Gson> provideGsonProvider;

    Provider<SpecialGraphFactory> specialGraphFactoryProvider;

    /**
     * Cached Graphs bundle of the six graph factories. JSONFactory, GraphJSONCreator,
     * PlayerJSONCreator, FiltersJSONResolver and DeliveryUtilities take it.
     */
    Provider<Graphs> graphsProvider;

    /**
     * Cached JSONFactory passed to most JSON resolvers, NetworkJSONResolver, FiltersJSONResolver
     * and ServerIdentityJSONResolver.
     */
    Provider<JSONFactory> jSONFactoryProvider;

    Provider<GraphJSONCreator> graphJSONCreatorProvider;

    Provider<GraphsJSONResolver> graphsJSONResolverProvider;

    Provider<Playtime> playtimeProvider;

    Provider<AfkTime> afkTimeProvider;

    Provider<AfkTimePercentage> afkTimePercentageProvider;

    Provider<ServerOccupied> serverOccupiedProvider;

    /**
     * Not itself a datapoint set member. It is the shared input of the three world-based
     * datapoints.
     */
    Provider<WorldTimesForFilter> worldTimesForFilterProvider;

    Provider<WorldPie> worldPieProvider;

    Provider<MostActiveGameMode> mostActiveGameModeProvider;

    Provider<MostActiveWorld> mostActiveWorldProvider;

    /**
     * Like the world-times field, this is not placed in the datapoint set; only ServerPie, built
     * from it, is.
     */
    Provider<ServerPlaytimeForFilter> serverPlaytimeForFilterProvider;

    Provider<ServerPie> serverPieProvider;

    Provider<UniquePlayersCount> uniquePlayersCountProvider;

    Provider<NewPlayers> newPlayersProvider;

    Provider<RegularPlayers> regularPlayersProvider;

    Provider<SessionCount> sessionCountProvider;

    Provider<SessionLengthAverage> sessionLengthAverageProvider;

    Provider<Deaths> deathsProvider;

    Provider<PlaytimePerPlayerAverage> playtimePerPlayerAverageProvider;

    /**
     * Cached sensor built from the plugin object. Live player counts, overview creators, the TPS
     * counter, TabCompleteCache, plugin and ban tasks and GatheringUtilities all read through this
     * one sensor.
     */
    Provider<NukkitSensor> nukkitSensorProvider;

    Provider<PlayersOnlinePeak> playersOnlinePeakProvider;

    Provider<PlayersOnlineCurrent> playersOnlineCurrentProvider;

    Provider<UptimeCurrent> uptimeCurrentProvider;

    Provider<Uptime> uptimeProvider;

    Provider<MobKills> mobKillsProvider;

    Provider<PlayerKills> playerKillsProvider;

    Provider<TPSAverage> tPSAverageProvider;

    Provider<DiskMax> diskMaxProvider;

    Provider<DiskMin> diskMinProvider;

    Provider<CPUAverage> cPUAverageProvider;

    Provider<CPUImpactPerPlayer> cPUImpactPerPlayerProvider;

    Provider<MSPTAverage> mSPTAverageProvider;

    Provider<MSPTJitterAverage> mSPTJitterAverageProvider;

    Provider<MSPTJitterMax> mSPTJitterMaxProvider;

    Provider<MSPTImpactPerPlayer> mSPTImpactPerPlayerProvider;

    Provider<MSPTImpactPerChunk> mSPTImpactPerChunkProvider;

    Provider<PlayersOnlineAverage> playersOnlineAverageProvider;

    Provider<RAMAverage> rAMAverageProvider;

    Provider<EntitiesAverage> entitiesAverageProvider;

    Provider<EntitiesPerChunk> entitiesPerChunkProvider;

    Provider<ChunksAverage> chunksAverageProvider;

    Provider<ChunksPerPlayer> chunksPerPlayerProvider;

    Provider<UniquePlayersPerDayAverage> uniquePlayersPerDayAverageProvider;

    Provider<NewPlayerRetention> newPlayerRetentionProvider;

    Provider<TPSLowSpikes> tPSLowSpikesProvider;

    Provider<Downtime> downtimeProvider;

    Provider<NewPlayersPerDayAverage> newPlayersPerDayAverageProvider;

    Provider<PlaytimePerDayAverage> playtimePerDayAverageProvider;

    Provider<MSPTAverageWithLowTPS> mSPTAverageWithLowTPSProvider;

    Provider<MSPTMax95thWithLowTPS> mSPTMax95thWithLowTPSProvider;

    Provider<MSPTMax95th> mSPTMax95thProvider;

    /**
     * SetFactory over the 46 datapoint providers. It is not wrapped in DoubleCheck, so each get()
     * assembles a new Set, but each element comes from a cached provider.
     */
    Provider<Set<Datapoint<?>>> setOfDatapointOfObjectProvider;

    /**
     * Cached DatapointStore shared by SessionsJSONResolver, DataPointJSONResolver and both player
     * join and leave event consumers.
     */
    Provider<DatapointStore> datapointStoreProvider;

    Provider<SessionsJSONResolver> sessionsJSONResolverProvider;

    Provider<PlayersJSONResolver> playersJSONResolverProvider;

    Provider<PlayersTableJSONResolver> playersTableJSONResolverProvider;

    Provider<ServerOverviewJSONCreator> serverOverviewJSONCreatorProvider;

    Provider<OnlineActivityOverviewJSONCreator> onlineActivityOverviewJSONCreatorProvider;

    Provider<SessionsOverviewJSONCreator> sessionsOverviewJSONCreatorProvider;

    Provider<PlayerKillsJSONResolver> playerKillsJSONResolverProvider;

    Provider<PvPPvEJSONCreator> pvPPvEJSONCreatorProvider;

    Provider<PlayerBaseOverviewJSONCreator> playerBaseOverviewJSONCreatorProvider;

    Provider<PerformanceJSONCreator> performanceJSONCreatorProvider;

    Provider<ErrorsJSONResolver> errorsJSONResolverProvider;

    Provider<LocaleJSONResolver> localeJSONResolverProvider;

    Provider<PlayerJSONCreator> playerJSONCreatorProvider;

    Provider<PlayerJSONResolver> playerJSONResolverProvider;

    Provider<NetworkOverviewJSONCreator> networkOverviewJSONCreatorProvider;

    Provider<NetworkPlayerBaseOverviewJSONCreator> networkPlayerBaseOverviewJSONCreatorProvider;

    Provider<NetworkSessionsOverviewJSONCreator> networkSessionsOverviewJSONCreatorProvider;

    Provider<NetworkPerformanceJSONResolver> networkPerformanceJSONResolverProvider;

    Provider<NetworkJSONResolver> networkJSONResolverProvider;

    Provider<PlayedBetweenDateRangeFilter> playedBetweenDateRangeFilterProvider;

    Provider<RegisteredBetweenDateRangeFilter> registeredBetweenDateRangeFilterProvider;

    Provider<OperatorsFilter> operatorsFilterProvider;

    Provider<BannedFilter> bannedFilterProvider;

    Provider<ActivityIndexNowFilter> activityIndexNowFilterProvider;

    Provider<JoinAddressFilter> joinAddressFilterProvider;

    Provider<GeolocationsFilter> geolocationsFilterProvider;

    Provider<PluginBooleanGroupFilter> pluginBooleanGroupFilterProvider;

    Provider<PlayedOnServerFilter> playedOnServerFilterProvider;

    Provider<PlayedOnDateFilter> playedOnDateFilterProvider;

    Provider<ActivityIndexOnDateFilter> activityIndexOnDateFilterProvider;

    Provider<LastSeenBetweenDateRangeFilter> lastSeenBetweenDateRangeFilterProvider;

    /**
     * SetFactory of the twelve filters QueryFilters receives. AllPlayersFilter is not a member of
     * it.
     */
    Provider<Set<Filter>> setOfFilterProvider;

    Provider<AllPlayersFilter> allPlayersFilterProvider;

    Provider<PluginGroupsFilter.PluginGroupsFilterQuery> pluginGroupsFilterQueryProvider;

    /**
     * Cached QueryFilters shared by FiltersJSONResolver and QueryJSONResolver.
     */
    Provider<QueryFilters> queryFiltersProvider;

    Provider<FiltersJSONResolver> filtersJSONResolverProvider;

    Provider<QueryJSONResolver> queryJSONResolverProvider;

    /**
     * Unscoped, so each get() builds a new VersionJSONResolver; RootJSONResolver is its only
     * consumer.
     */
    Provider<VersionJSONResolver> versionJSONResolverProvider;

    Provider<MetadataJSONResolver> metadataJSONResolverProvider;

    Provider<NetworkMetadataJSONResolver> networkMetadataJSONResolverProvider;

    Provider<WhoAmIJSONResolver> whoAmIJSONResolverProvider;

    Provider<ServerIdentityJSONResolver> serverIdentityJSONResolverProvider;

    Provider<ExtensionJSONResolver> extensionJSONResolverProvider;

    Provider<RetentionJSONResolver> retentionJSONResolverProvider;

    Provider<PlayerJoinAddressJSONResolver> playerJoinAddressJSONResolverProvider;

    Provider<PluginHistoryJSONResolver> pluginHistoryJSONResolverProvider;

    Provider<AllowlistJSONResolver> allowlistJSONResolverProvider;

    Provider<PlayersOnlineJSONResolver> playersOnlineJSONResolverProvider;

    Provider<DataPointJSONResolver> dataPointJSONResolverProvider;

    Provider<ThemeJSONResolver> themeJSONResolverProvider;

    Provider<SaveThemeJSONResolver> saveThemeJSONResolverProvider;

    Provider<DeleteThemeJSONResolver> deleteThemeJSONResolverProvider;

    Provider<PreferencesJSONResolver> preferencesJSONResolverProvider;

    Provider<StorePreferencesJSONResolver> storePreferencesJSONResolverProvider;

    Provider<WebGroupJSONResolver> webGroupJSONResolverProvider;

    Provider<WebGroupPermissionJSONResolver> webGroupPermissionJSONResolverProvider;

    Provider<WebPermissionJSONResolver> webPermissionJSONResolverProvider;

    Provider<WebGroupSaveJSONResolver> webGroupSaveJSONResolverProvider;

    Provider<WebGroupDeleteJSONResolver> webGroupDeleteJSONResolverProvider;

    Provider<RootJSONResolver> rootJSONResolverProvider;

    Provider<StaticResourceResolver> staticResourceResolverProvider;

    Provider<ThemeEditorResolver> themeEditorResolverProvider;

    Provider<PublicHtmlResolver> publicHtmlResolverProvider;

    Provider<LoginPageResolver> loginPageResolverProvider;

    Provider<RegisterPageResolver> registerPageResolverProvider;

    Provider<LoginResolver> loginResolverProvider;

    Provider<LogoutResolver> logoutResolverProvider;

    Provider<RegistrationBin> registrationBinProvider;

    Provider<RegisterResolver> registerResolverProvider;

    Provider<ErrorsPageResolver> errorsPageResolverProvider;

    Provider<SwaggerJsonResolver> swaggerJsonResolverProvider;

    Provider<SwaggerPageResolver> swaggerPageResolverProvider;

    Provider<ManagePageResolver> managePageResolverProvider;

    /**
     * Cached dispatcher that receives every page resolver, RootJSONResolver and the webserver
     * placeholder. Both RequestHandler and JettyWebserver take it, which is what closes the
     * webserver loop.
     */
    Provider<ResponseResolver> responseResolverProvider;

    /**
     * Cached batch task shared by AccessLogger and the task set.
     */
    Provider<AccessLogBatchTask> accessLogBatchTaskProvider;

    Provider<AccessLogger> accessLoggerProvider;

    Provider<RequestHandler> requestHandlerProvider;

    Provider<JettyRequestHandler> jettyRequestHandlerProvider;

    Provider<JettyWebserver> jettyWebserverProvider;

    Provider<MySQLDB> mySQLDBProvider;

    /**
     * Holds a factory for SQLite databases rather than a database. NukkitDBSystem and
     * DatabaseCommands both receive it.
     */
    Provider<SQLiteDB.Factory> factoryProvider;

    /**
     * Cached tab completion cache shared by PlanCommand and CacheSystem.
     */
    Provider<TabCompleteCache> tabCompleteCacheProvider;

    /**
     * Unscoped collection binding from the module. setOfImporterProvider is its only reader.
     */
    Provider<Set<Importer>> emptyImporterSetProvider;

    /**
     * The importer set ImportSystem receives. It is built from the module's collection rather than
     * from individual importer bindings.
     */
    Provider<Set<Importer>> setOfImporterProvider;

    Provider<ImportSystem> importSystemProvider;

    Provider<LinkCommands> linkCommandsProvider;

    Provider<RegistrationCommands> registrationCommandsProvider;

    /**
     * Cached Status with no inputs, shared by PluginStatusCommands, PlayerOnlineListener and
     * NukkitListenerSystem.
     */
    Provider<Status> statusProvider;

    Provider<PluginStatusCommands> pluginStatusCommandsProvider;

    /**
     * Cached QuerySvc shared by DatabaseCommands, DBCleanTask and ApiServices.
     */
    Provider<QuerySvc> querySvcProvider;

    Provider<DatabaseCommands> databaseCommandsProvider;

    Provider<PlayerJSONExporter> playerJSONExporterProvider;

    Provider<PlayerPageExporter> playerPageExporterProvider;

    Provider<PlayersPageExporter> playersPageExporterProvider;

    Provider<ServerPageExporter> serverPageExporterProvider;

    Provider<NetworkPageExporter> networkPageExporterProvider;

    Provider<ReactExporter> reactExporterProvider;

    /**
     * Cached Exporter shared by DataUtilityCommands, both player event consumers, ExportScheduler
     * and ExportSystem.
     */
    Provider<Exporter> exporterProvider;

    Provider<DataUtilityCommands> dataUtilityCommandsProvider;

    Provider<PlanCommand> planCommandProvider;

    Provider<ConfigUpdater> configUpdaterProvider;

    Provider<GameServerConfigSystem> gameServerConfigSystemProvider;

    /**
     * Cached SessionCache with no inputs. CacheSystem and the join and leave consumers all receive
     * this same object.
     */
    Provider<SessionCache> sessionCacheProvider;

    Provider<NicknameCache> nicknameCacheProvider;

    Provider<GeoLite2Geolocator> geoLite2GeolocatorProvider;

    Provider<GeolocationCache> geolocationCacheProvider;

    Provider<CacheSystem> cacheSystemProvider;

    /**
     * Cached Listeners from the abstraction layer, shared by NukkitListenerSystem,
     * NukkitPingCounter and ListenerSvc.
     */
    Provider<Listeners> provideListenersProvider;

    Provider<JoinAddressValidator> joinAddressValidatorProvider;

    Provider<ComponentSvc> componentSvcProvider;

    /**
     * Predicate built from the config by the module. ExtensionRegister is its only consumer here.
     */
    Provider<Predicate<String>> provideExtensionEnabledConfigCheckProvider;

    Provider<ExtensionRegister> extensionRegisterProvider;

    Provider<ExtensionSvc> extensionSvcProvider;

    Provider<PlayerGatheringTasks> playerGatheringTasksProvider;

    /**
     * Cached factory object rather than a task. PlayerJoinEventConsumer receives it together with
     * ExtensionSvc and PlayerGatheringTasks, the same instances the factory itself holds.
     */
    Provider<PlayerExtensionDataUpdateTask.Factory> playerExtensionDataUpdateTaskFactoryProvider;

    Provider<PlayerJoinEventConsumer> playerJoinEventConsumerProvider;

    Provider<JoinAddressCache> joinAddressCacheProvider;

    Provider<PlayerLeaveEventConsumer> playerLeaveEventConsumerProvider;

    /**
     * Unscoped listener binding; NukkitListenerSystem receives the provider.
     */
    Provider<PlayerOnlineListener> playerOnlineListenerProvider;

    Provider<ChatListener> chatListenerProvider;

    Provider<GameModeChangeListener> gameModeChangeListenerProvider;

    Provider<WorldChangeListener> worldChangeListenerProvider;

    Provider<DeathEventListener> deathEventListenerProvider;

    Provider<NukkitAFKListener> nukkitAFKListenerProvider;

    /**
     * Unscoped, so each get() builds a new NukkitListenerSystem along with new listener objects.
     * PlanSystem receives this provider.
     */
    Provider<NukkitListenerSystem> nukkitListenerSystemProvider;

    /**
     * Cached buffer with no inputs, shared by ServerTPSCounter, the RAM and CPU task and the disk
     * task.
     */
    Provider<SystemUsageBuffer> systemUsageBufferProvider;

    /**
     * Counter typed on Nukkit's Level. It is cached and placed in the task set.
     */
    Provider<ServerTPSCounter<Level>> serverTPSCounterProvider;

    Provider<NukkitPingCounter> nukkitPingCounterProvider;

    Provider<ExtensionServerDataUpdater> extensionServerDataUpdaterProvider;

    Provider<LogsFolderCleanTask> logsFolderCleanTaskProvider;

    Provider<DBCleanTask> dBCleanTaskProvider;

    Provider<SystemUsageBuffer.RamAndCpuTask> ramAndCpuTaskProvider;

    Provider<SystemUsageBuffer.DiskTask> diskTaskProvider;

    /**
     * Cached shutdown save shared by ShutdownDataPreservation and the serverShutdownSave()
     * accessor.
     */
    Provider<NukkitServerShutdownSave> nukkitServerShutdownSaveProvider;

    Provider<ShutdownDataPreservation> shutdownDataPreservationProvider;

    Provider<ShutdownHook> shutdownHookProvider;

    /**
     * Cached Registrar built from the ShutdownHook; it is a task set member, as is the
     * ShutdownDataPreservation underneath the hook.
     */
    Provider<ShutdownHook.Registrar> registrarProvider;

    Provider<JSONFileStorage.CleanTask> cleanTaskProvider;

    Provider<OldDependencyCacheDeletionTask> oldDependencyCacheDeletionTaskProvider;

    Provider<ResourceWriteTask> resourceWriteTaskProvider;

    Provider<InstalledPluginGatheringTask> installedPluginGatheringTaskProvider;

    Provider<BanStatusUpkeepTask> banStatusUpkeepTaskProvider;

    /**
     * SetFactory of the 17 periodic and upkeep tasks TaskSystem receives. Its members come from
     * initialize2, initialize8 and initialize11.
     */
    Provider<Set<TaskSystem.Task>> setOfTaskProvider;

    Provider<TaskSystem> taskSystemProvider;

    Provider<WebServerSystem> webServerSystemProvider;

    Provider<ExportScheduler> exportSchedulerProvider;

    Provider<ExportSystem> exportSystemProvider;

    Provider<DeliveryUtilities> deliveryUtilitiesProvider;

    Provider<ResourceSvc> resourceSvcProvider;

    Provider<ListenerSvc> listenerSvcProvider;

    Provider<SettingsSvc> settingsSvcProvider;

    Provider<SchedulerSvc> schedulerSvcProvider;

    /**
     * Cached ApiServices grouping eight service objects, handed to PlanSystem.
     */
    Provider<ApiServices> apiServicesProvider;

    Provider<PlanAPI.PlanAPIHolder> planAPIHolderProvider;

    Provider<GatheringUtilities> gatheringUtilitiesProvider;

    /**
     * Cached root object. Both system() and the placeholder registrar return or hold this one
     * instance.
     */
    Provider<PlanSystem> planSystemProvider;

    Provider<OperatorPlaceholders> operatorPlaceholdersProvider;

    Provider<PlayerPlaceHolders> playerPlaceHoldersProvider;

    Provider<ServerPlaceHolders> serverPlaceHoldersProvider;

    Provider<SessionPlaceHolders> sessionPlaceHoldersProvider;

    Provider<WorldTimePlaceHolders> worldTimePlaceHoldersProvider;

    /**
     * SetFactory of the five placeholder groups PlanPlaceholders receives.
     */
    Provider<Set<Placeholders>> setOfPlaceholdersProvider;

    Provider<PlanPlaceholders> planPlaceholdersProvider;

    /**
     * Cached registrar returned by placeholders(); it holds PlanSystem as well as
     * PlanPlaceholders.
     */
    Provider<NukkitPlaceholderRegistrar> nukkitPlaceholderRegistrarProvider;

    /**
     * Runs the twelve initialize steps strictly in order. Each create() call receives the current
     * value of a field, so a field a step passes must already be assigned by that step or an
     * earlier one; otherwise null would be captured for good. Bindings whose real provider cannot
     * exist yet are given a DelegateFactory placeholder early and filled later. No step calls
     * get(), so no placeholder is read while still empty.
     */
    PlanNukkitComponentImpl(SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        PlanNukkit planParam, PlatformAbstractionLayer abstractionLayerParam) {
      // Sets up the core bindings nearly everything else takes: plugin information, files, config,
      // locale, formatters, processing and the error logger.
      initialize(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize2(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize3(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize4(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize5(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize6(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize7(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize8(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // initialize9 is where the webserver, addresses, server info and database placeholders get
      // their delegates; steps two through eight only pass those placeholders along.
      initialize9(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize10(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize11(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // Runs last because PlanSystem and the placeholder registrar it builds take providers
      // created in every earlier step.
      initialize12(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
    }

    /**
     * Resolves four cycles within one method: PlanFiles with AssetVersions; the error logger with
     * VersionChecker and PluginErrorLogger; PlanConfig with WorldAliasSettings; and the Locale
     * with LocaleSystem, which through the error logger leads back to VersionChecker and the
     * locale. Each placeholder opened here is filled before the method returns.
     */
    private void initialize(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // Not wrapped in DoubleCheck, so every get() on this field runs the module method again
      // instead of reusing a cached value.
      this.provideMainCommandNameProvider = ServerCommandModule_ProvideMainCommandNameFactory.create(serverCommandModuleParam);
      // InstanceFactory returns the same object on every get(). Since Builder rejects null, it
      // never yields null, and it needs no DoubleCheck.
      this.abstractionLayerProvider = InstanceFactory.create(abstractionLayerParam);
      // Cached, so the abstraction layer is asked for plugin information once. The data folder,
      // the jar stream function and the current version are all derived from this binding and so
      // resolve no earlier than its first get().
      this.providePluginInformationProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvidePluginInformationFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.provideDataFolderProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideDataFolderFactory.create(systemObjectProvidingModuleParam, providePluginInformationProvider));
      this.provideJarStreamFunctionProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideJarStreamFunctionFactory.create(systemObjectProvidingModuleParam, providePluginInformationProvider));
      // Cyclic dependencies get a DelegateFactory placeholder that is filled in once the real provider exists
      this.planFilesProvider = new DelegateFactory<>();
      // AssetVersions is built against the empty PlanFiles placeholder. A get() on it before the
      // next line sets the delegate would throw IllegalStateException from DelegateFactory;
      // nothing here calls get(), so the order holds.
      this.assetVersionsProvider = DoubleCheck.provider(AssetVersions_Factory.create(planFilesProvider));
      // Closes the PlanFiles loop. From here, AssetVersions and every later consumer resolve to
      // the same cached PlanFiles. DelegateFactory.setDelegate throws if a delegate is already
      // set, so each placeholder can be filled only once.
      DelegateFactory.setDelegate(planFilesProvider, DoubleCheck.provider(PlanFiles_Factory.create(provideDataFolderProvider, provideJarStreamFunctionProvider, assetVersionsProvider)));
      // Config and locale get placeholders here because Formatters, VersionChecker, Processing and
      // WorldAliasSettings below need them before the objects those two are built from exist.
      this.planConfigProvider = new DelegateFactory<>();
      this.provideLocaleProvider = new DelegateFactory<>();
      this.formattersProvider = DoubleCheck.provider(Formatters_Factory.create(planConfigProvider, provideLocaleProvider));
      // Cached plugin logger taken from the abstraction layer. It needs nothing from the cycles,
      // so it is created directly.
      this.providePluginLoggerProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvidePluginLoggerFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.planProvider = InstanceFactory.create(planParam);
      // Server properties come from the plugin object through the Nukkit module. PluginErrorLogger
      // and, later, Addresses and ServerServerInfo take this cached value.
      this.provideServerPropertiesProvider = DoubleCheck.provider(NukkitServerPropertiesModule_ProvideServerPropertiesFactory.create(nukkitServerPropertiesModuleParam, planProvider));
      this.provideCurrentVersionProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideCurrentVersionFactory.create(platformAbstractionLayerModuleParam, providePluginInformationProvider));
      this.provideRunnableFactoryProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideRunnableFactoryFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      // VersionChecker needs an ErrorLogger, PluginErrorLogger needs VersionChecker, and the
      // ErrorLogger is derived from PluginErrorLogger; this placeholder breaks that three-link
      // loop.
      this.provideErrorLoggerProvider = new DelegateFactory<>();
      this.versionCheckerProvider = DoubleCheck.provider(VersionChecker_Factory.create(provideCurrentVersionProvider, provideLocaleProvider, planConfigProvider, providePluginLoggerProvider, provideRunnableFactoryProvider, provideErrorLoggerProvider));
      // The raw cast erases the type argument so that Provider<PlanNukkit> can be passed where the
      // factory declares a Provider of another type. Java generics are invariant, so the typed
      // field would not be accepted as is. The cast changes nothing at run time.
      this.pluginErrorLoggerProvider = DoubleCheck.provider(PluginErrorLogger_Factory.create((Provider) planProvider, providePluginLoggerProvider, planFilesProvider, provideServerPropertiesProvider, versionCheckerProvider, formattersProvider));
      // Fills the error logger placeholder with a cached binding derived from PluginErrorLogger.
      // From this point, VersionChecker, Processing, WorldAliasSettings and every later consumer
      // share one logger.
      DelegateFactory.setDelegate(provideErrorLoggerProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideErrorLoggerFactory.create(systemObjectProvidingModuleParam, pluginErrorLoggerProvider)));
      this.processingProvider = DoubleCheck.provider(Processing_Factory.create(provideLocaleProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // WorldAliasSettings takes the still-empty config placeholder, while PlanConfig on the next
      // line needs WorldAliasSettings; building it first is what lets the config loop close.
      this.worldAliasSettingsProvider = DoubleCheck.provider(WorldAliasSettings_Factory.create(planConfigProvider, provideLocaleProvider, formattersProvider, processingProvider, provideErrorLoggerProvider));
      // Filling the config placeholder makes Formatters, VersionChecker, WorldAliasSettings and
      // every later config consumer read the same cached PlanConfig.
      DelegateFactory.setDelegate(planConfigProvider, DoubleCheck.provider(PlanConfig_Factory.create(planFilesProvider, worldAliasSettingsProvider, providePluginLoggerProvider)));
      // LocaleSystem takes files, config, asset versions, logger and error logger, all of which
      // are usable by now. The Locale is derived from it next.
      this.localeSystemProvider = DoubleCheck.provider(LocaleSystem_Factory.create(planFilesProvider, planConfigProvider, assetVersionsProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // Last placeholder of this step. After this line, Formatters, VersionChecker, Processing and
      // WorldAliasSettings resolve their locale through LocaleSystem's cached result.
      DelegateFactory.setDelegate(provideLocaleProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideLocaleFactory.create(systemObjectProvidingModuleParam, localeSystemProvider)));
    }

    /**
     * Wires commands, server file loading, IP allow lists, webserver configuration, cookies, theme
     * and page rendering. It opens five placeholders (database system, addresses, cookie store,
     * server info and webserver) and fills only the cookie store before returning.
     */
    private void initialize2(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // The color scheme module method receives the plugin provider through a raw cast.
      // Confirmation, LinkCommands, RegistrationCommands, DatabaseCommands and PlanCommand share
      // the cached result.
      this.provideColorSchemeProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideColorSchemeFactory.create(platformAbstractionLayerModuleParam, (Provider) planProvider));
      this.confirmationProvider = DoubleCheck.provider(Confirmation_Factory.create(provideMainCommandNameProvider, provideColorSchemeProvider, provideLocaleProvider));
      // ServerFileLoader reads version, files and config; ServerServerInfo, filled in initialize9,
      // is its only consumer.
      this.serverFileLoaderProvider = DoubleCheck.provider(ServerFileLoader_Factory.create(provideCurrentVersionProvider, planFilesProvider, planConfigProvider));
      // The database system cannot be built yet: it needs the MySQL and SQLite bindings, which
      // need server info, which needs ServerDBLoader, which needs the database system. So
      // ServerDBLoader and every later database consumer receive this placeholder until
      // initialize9 fills it.
      this.nukkitDBSystemProvider = new DelegateFactory<>();
      // Raw-cast like the plugin provider above. The same cast recurs for each database, server
      // info and sensor argument further on.
      this.serverDBLoaderProvider = DoubleCheck.provider(ServerDBLoader_Factory.create((Provider) nukkitDBSystemProvider));
      this.addressAllowListProvider = DoubleCheck.provider(AddressAllowList_Factory.create(planConfigProvider));
      // Derived from the data folder only, so it can be cached here. IpAllowListMatcher on the
      // next line is its first consumer.
      this.applicationDependencyManagerProvider = DoubleCheck.provider(SystemObjectProvidingModule_ApplicationDependencyManagerFactory.create(systemObjectProvidingModuleParam, provideDataFolderProvider));
      this.ipAllowListMatcherProvider = DoubleCheck.provider(IpAllowListMatcher_Factory.create(providePluginLoggerProvider, planFilesProvider, addressAllowListProvider, applicationDependencyManagerProvider));
      // AllowedIpList combines the config with the matcher. WebserverConfiguration then takes it.
      this.allowedIpListProvider = DoubleCheck.provider(AllowedIpList_Factory.create(planConfigProvider, ipAllowListMatcherProvider));
      // Addresses needs the webserver, which through Jetty needs WebserverConfiguration, which
      // needs WebserverLogMessages; that in turn needs Addresses. This placeholder lets
      // WebserverLogMessages be created now.
      this.addressesProvider = new DelegateFactory<>();
      this.webserverLogMessagesProvider = DoubleCheck.provider(WebserverLogMessages_Factory.create(formattersProvider, providePluginLoggerProvider, provideErrorLoggerProvider, provideLocaleProvider, addressesProvider));
      // Takes the log messages that hold the addresses placeholder. It also feeds the request
      // handling chain built in initialize8 and initialize9.
      this.webserverConfigurationProvider = DoubleCheck.provider(WebserverConfiguration_Factory.create(planFilesProvider, planConfigProvider, allowedIpListProvider, webserverLogMessagesProvider));
      // SSL context loader for the Jetty server, built in initialize9. It needs only locale,
      // logger and error logger.
      this.legacyJettySSLContextLoaderProvider = DoubleCheck.provider(LegacyJettySSLContextLoader_Factory.create(provideLocaleProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // ActiveCookieStore and its expiry cleanup task each take the other as an input; the task is
      // built first against this placeholder.
      this.activeCookieStoreProvider = new DelegateFactory<>();
      this.activeCookieExpiryCleanupTaskProvider = DoubleCheck.provider(ActiveCookieExpiryCleanupTask_Factory.create(planConfigProvider, activeCookieStoreProvider, formattersProvider, providePluginLoggerProvider));
      // Filled right away, so the cookie loop closes within this step. The store still holds the
      // empty database placeholder, which is read only when a get() reaches it after initialize9.
      DelegateFactory.setDelegate(activeCookieStoreProvider, DoubleCheck.provider(ActiveCookieStore_Factory.create(activeCookieExpiryCleanupTaskProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, processingProvider, providePluginLoggerProvider)));
      // AuthenticationExtractor reads through the now-filled cookie store. JettyRequestHandler is
      // its only consumer.
      this.authenticationExtractorProvider = DoubleCheck.provider(AuthenticationExtractor_Factory.create(activeCookieStoreProvider));
      this.publicHtmlFilesProvider = DoubleCheck.provider(PublicHtmlFiles_Factory.create(planConfigProvider));
      this.themeProvider = DoubleCheck.provider(Theme_Factory.create(planFilesProvider, planConfigProvider, providePluginLoggerProvider));
      // ServerServerInfo needs Addresses and ServerDBLoader, which lead back through the webserver
      // and database, so PageFactory and every later server info consumer get this placeholder.
      this.serverServerInfoProvider = new DelegateFactory<>();
      this.bundleAddressCorrectionProvider = DoubleCheck.provider(BundleAddressCorrection_Factory.create(planConfigProvider, addressesProvider));
      // PageFactory takes the server info placeholder with a raw cast, alongside cached files,
      // theme and version checker. ResponseFactory on the next line is its only consumer.
      this.pageFactoryProvider = DoubleCheck.provider(PageFactory_Factory.create(versionCheckerProvider, planFilesProvider, publicHtmlFilesProvider, themeProvider, (Provider) serverServerInfoProvider, bundleAddressCorrectionProvider));
      // ResponseFactory holds three placeholders at once (database, addresses and, through
      // PageFactory, server info). This works because none of them is read until a response is
      // built after construction.
      this.responseFactoryProvider = DoubleCheck.provider(ResponseFactory_Factory.create(planFilesProvider, planConfigProvider, publicHtmlFilesProvider, pageFactoryProvider, provideLocaleProvider, (Provider) nukkitDBSystemProvider, formattersProvider, addressesProvider, bundleAddressCorrectionProvider));
      this.resolverSvcProvider = DoubleCheck.provider(ResolverSvc_Factory.create(planConfigProvider, providePluginLoggerProvider, (Provider) nukkitDBSystemProvider));
      // The root, login and register page resolvers, WhoAmIJSONResolver and ResponseResolver need
      // the WebServer, while the WebServer needs ResponseResolver through Jetty and the request
      // handler. This placeholder lets those resolvers be created in initialize3 through
      // initialize8.
      this.provideWebserverProvider = new DelegateFactory<>();
    }

    /**
     * Wires page resolvers, JSON caching, uptime calculation and the graph factories, and begins
     * the datapoint bindings. Every argument is either a cached binding from earlier or a
     * placeholder from initialize2, so no new placeholder is needed here.
     */
    private void initialize3(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // Not wrapped in DoubleCheck, so ResponseResolver gets a new QueryPageResolver whenever it
      // calls get(); the players page resolver on the next line is cached instead.
      this.queryPageResolverProvider = QueryPageResolver_Factory.create(responseFactoryProvider);
      this.playersPageResolverProvider = DoubleCheck.provider(PlayersPageResolver_Factory.create(responseFactoryProvider));
      // Cached and built against the database placeholder. PlayerPageResolver, Identifiers,
      // ExtensionSvc and the PlanAPI holder receive this one UUIDUtility.
      this.uUIDUtilityProvider = DoubleCheck.provider(UUIDUtility_Factory.create((Provider) nukkitDBSystemProvider, provideErrorLoggerProvider));
      this.playerPageResolverProvider = DoubleCheck.provider(PlayerPageResolver_Factory.create(planConfigProvider, responseFactoryProvider, uUIDUtilityProvider));
      this.serverPageResolverProvider = DoubleCheck.provider(ServerPageResolver_Factory.create(responseFactoryProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      // RootPageResolver takes the webserver placeholder, which makes it one of the links in the
      // loop that the webserver placeholder breaks.
      this.rootPageResolverProvider = DoubleCheck.provider(RootPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider, (Provider) serverServerInfoProvider));
      this.identifiersProvider = DoubleCheck.provider(Identifiers_Factory.create((Provider) nukkitDBSystemProvider, uUIDUtilityProvider));
      this.jSONFileStorageProvider = DoubleCheck.provider(JSONFileStorage_Factory.create(planFilesProvider, formattersProvider, providePluginLoggerProvider));
      // The JSONStorage binding comes from the module, using the config and the file storage.
      // JSONFileStorage is also passed directly to its clean task in initialize11, and both paths
      // share its cached instance.
      this.provideJSONStorageProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideJSONStorageFactory.create(systemObjectProvidingModuleParam, planConfigProvider, jSONFileStorageProvider));
      // Cached service shared by the graphs, players, players table, kills, network, extension,
      // retention, join address and allowlist resolvers, and by RootJSONResolver.
      this.asyncJSONResolverServiceProvider = DoubleCheck.provider(AsyncJSONResolverService_Factory.create(planConfigProvider, formattersProvider, processingProvider, provideJSONStorageProvider));
      this.serverUptimeCalculatorProvider = DoubleCheck.provider(ServerUptimeCalculator_Factory.create((Provider) serverServerInfoProvider, (Provider) nukkitDBSystemProvider));
      // Takes no inputs, yet is cached like the other graph factories, so Graphs always holds the
      // same bar graph factory.
      this.barGraphFactoryProvider = DoubleCheck.provider(BarGraphFactory_Factory.create());
      this.calendarFactoryProvider = DoubleCheck.provider(CalendarFactory_Factory.create(planConfigProvider, formattersProvider));
      this.lineGraphFactoryProvider = DoubleCheck.provider(LineGraphFactory_Factory.create(planConfigProvider));
      // The pie factory is read by Graphs and directly by WorldPie and ServerPie, all three
      // getting the same cached object.
      this.pieGraphFactoryProvider = DoubleCheck.provider(PieGraphFactory_Factory.create(planConfigProvider, provideLocaleProvider, themeProvider));
      this.stackGraphFactoryProvider = DoubleCheck.provider(StackGraphFactory_Factory.create(themeProvider));
      this.provideGsonProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideGsonFactory.create(systemObjectProvidingModuleParam));
      // SpecialGraphFactory is read by Graphs and also directly by GeolocationsFilter in
      // initialize6.
      this.specialGraphFactoryProvider = DoubleCheck.provider(SpecialGraphFactory_Factory.create(planFilesProvider, planConfigProvider, provideGsonProvider, provideErrorLoggerProvider));
      this.graphsProvider = DoubleCheck.provider(Graphs_Factory.create(barGraphFactoryProvider, calendarFactoryProvider, lineGraphFactoryProvider, pieGraphFactoryProvider, stackGraphFactoryProvider, specialGraphFactoryProvider));
      // JSONFactory takes two placeholders (database and server info) and six cached bindings. It
      // is read by many JSON resolvers, some of which also reach it through RootJSONResolver.
      this.jSONFactoryProvider = DoubleCheck.provider(JSONFactory_Factory.create(planConfigProvider, providePluginLoggerProvider, provideLocaleProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, serverUptimeCalculatorProvider, graphsProvider, formattersProvider));
      this.graphJSONCreatorProvider = DoubleCheck.provider(GraphJSONCreator_Factory.create(planConfigProvider, themeProvider, (Provider) nukkitDBSystemProvider, graphsProvider));
      this.graphsJSONResolverProvider = DoubleCheck.provider(GraphsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, graphJSONCreatorProvider, providePluginLoggerProvider, provideLocaleProvider));
      // First of the datapoint bindings. Each is cached and later added to the datapoint set; most
      // take only the database placeholder, some also server info.
      this.playtimeProvider = DoubleCheck.provider(Playtime_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.afkTimeProvider = DoubleCheck.provider(AfkTime_Factory.create((Provider) nukkitDBSystemProvider));
      this.afkTimePercentageProvider = DoubleCheck.provider(AfkTimePercentage_Factory.create((Provider) nukkitDBSystemProvider));
    }

    /**
     * Continues the datapoint bindings, creating the sensor that reads from the plugin object.
     * Several datapoints share one cached intermediate (world times or server playtime) rather
     * than each querying alone.
     */
    private void initialize4(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.serverOccupiedProvider = DoubleCheck.provider(ServerOccupied_Factory.create((Provider) nukkitDBSystemProvider));
      // One cached world-times object feeds WorldPie, MostActiveGameMode and MostActiveWorld, so
      // all three start from the same data source.
      this.worldTimesForFilterProvider = DoubleCheck.provider(WorldTimesForFilter_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.worldPieProvider = DoubleCheck.provider(WorldPie_Factory.create(worldTimesForFilterProvider, pieGraphFactoryProvider));
      this.mostActiveGameModeProvider = DoubleCheck.provider(MostActiveGameMode_Factory.create(worldTimesForFilterProvider));
      this.mostActiveWorldProvider = DoubleCheck.provider(MostActiveWorld_Factory.create(worldTimesForFilterProvider));
      this.serverPlaytimeForFilterProvider = DoubleCheck.provider(ServerPlaytimeForFilter_Factory.create((Provider) nukkitDBSystemProvider));
      // ServerPie combines the playtime intermediate with the shared pie graph factory; only
      // ServerPie goes into the datapoint set.
      this.serverPieProvider = DoubleCheck.provider(ServerPie_Factory.create(serverPlaytimeForFilterProvider, pieGraphFactoryProvider));
      this.uniquePlayersCountProvider = DoubleCheck.provider(UniquePlayersCount_Factory.create((Provider) nukkitDBSystemProvider));
      this.newPlayersProvider = DoubleCheck.provider(NewPlayers_Factory.create((Provider) nukkitDBSystemProvider));
      // One of the datapoints that reads the config as well as the database.
      this.regularPlayersProvider = DoubleCheck.provider(RegularPlayers_Factory.create((Provider) nukkitDBSystemProvider, planConfigProvider));
      this.sessionCountProvider = DoubleCheck.provider(SessionCount_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.sessionLengthAverageProvider = DoubleCheck.provider(SessionLengthAverage_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.deathsProvider = DoubleCheck.provider(Deaths_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.playtimePerPlayerAverageProvider = DoubleCheck.provider(PlaytimePerPlayerAverage_Factory.create((Provider) nukkitDBSystemProvider));
      // Built from the plugin provider without a cast because its factory takes PlanNukkit
      // directly. Later consumers receive it raw-cast to the sensor type they declare.
      this.nukkitSensorProvider = DoubleCheck.provider(NukkitSensor_Factory.create(planProvider));
      this.playersOnlinePeakProvider = DoubleCheck.provider(PlayersOnlinePeak_Factory.create((Provider) nukkitDBSystemProvider, (Provider) nukkitSensorProvider));
      this.playersOnlineCurrentProvider = DoubleCheck.provider(PlayersOnlineCurrent_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) nukkitSensorProvider));
      // Uses server info and the shared uptime calculator, whereas Uptime on the next line takes
      // only the database.
      this.uptimeCurrentProvider = DoubleCheck.provider(UptimeCurrent_Factory.create((Provider) serverServerInfoProvider, serverUptimeCalculatorProvider));
      this.uptimeProvider = DoubleCheck.provider(Uptime_Factory.create((Provider) nukkitDBSystemProvider));
      this.mobKillsProvider = DoubleCheck.provider(MobKills_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.playerKillsProvider = DoubleCheck.provider(PlayerKills_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.tPSAverageProvider = DoubleCheck.provider(TPSAverage_Factory.create((Provider) nukkitDBSystemProvider));
      this.diskMaxProvider = DoubleCheck.provider(DiskMax_Factory.create((Provider) nukkitDBSystemProvider));
      this.diskMinProvider = DoubleCheck.provider(DiskMin_Factory.create((Provider) nukkitDBSystemProvider));
      this.cPUAverageProvider = DoubleCheck.provider(CPUAverage_Factory.create((Provider) nukkitDBSystemProvider));
    }

    /**
     * Finishes the datapoints, collects all 46 into one set for DatapointStore, and starts the
     * JSON resolvers that read from that store.
     */
    private void initialize5(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.cPUImpactPerPlayerProvider = DoubleCheck.provider(CPUImpactPerPlayer_Factory.create((Provider) nukkitDBSystemProvider));
      this.mSPTAverageProvider = DoubleCheck.provider(MSPTAverage_Factory.create((Provider) nukkitDBSystemProvider));
      this.mSPTJitterAverageProvider = DoubleCheck.provider(MSPTJitterAverage_Factory.create((Provider) nukkitDBSystemProvider));
      this.mSPTJitterMaxProvider = DoubleCheck.provider(MSPTJitterMax_Factory.create((Provider) nukkitDBSystemProvider));
      this.mSPTImpactPerPlayerProvider = DoubleCheck.provider(MSPTImpactPerPlayer_Factory.create((Provider) nukkitDBSystemProvider));
      this.mSPTImpactPerChunkProvider = DoubleCheck.provider(MSPTImpactPerChunk_Factory.create((Provider) nukkitDBSystemProvider));
      this.playersOnlineAverageProvider = DoubleCheck.provider(PlayersOnlineAverage_Factory.create((Provider) nukkitDBSystemProvider));
      this.rAMAverageProvider = DoubleCheck.provider(RAMAverage_Factory.create((Provider) nukkitDBSystemProvider));
      this.entitiesAverageProvider = DoubleCheck.provider(EntitiesAverage_Factory.create((Provider) nukkitDBSystemProvider));
      this.entitiesPerChunkProvider = DoubleCheck.provider(EntitiesPerChunk_Factory.create((Provider) nukkitDBSystemProvider));
      this.chunksAverageProvider = DoubleCheck.provider(ChunksAverage_Factory.create((Provider) nukkitDBSystemProvider));
      this.chunksPerPlayerProvider = DoubleCheck.provider(ChunksPerPlayer_Factory.create((Provider) nukkitDBSystemProvider));
      // This datapoint and several after it take the config in addition to the database; the
      // config placeholder was already filled in initialize.
      this.uniquePlayersPerDayAverageProvider = DoubleCheck.provider(UniquePlayersPerDayAverage_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.newPlayerRetentionProvider = DoubleCheck.provider(NewPlayerRetention_Factory.create((Provider) nukkitDBSystemProvider));
      this.tPSLowSpikesProvider = DoubleCheck.provider(TPSLowSpikes_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.downtimeProvider = DoubleCheck.provider(Downtime_Factory.create((Provider) nukkitDBSystemProvider));
      this.newPlayersPerDayAverageProvider = DoubleCheck.provider(NewPlayersPerDayAverage_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.playtimePerDayAverageProvider = DoubleCheck.provider(PlaytimePerDayAverage_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.mSPTAverageWithLowTPSProvider = DoubleCheck.provider(MSPTAverageWithLowTPS_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.mSPTMax95thWithLowTPSProvider = DoubleCheck.provider(MSPTMax95thWithLowTPS_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.mSPTMax95thProvider = DoubleCheck.provider(MSPTMax95th_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      // Must run after every datapoint field above is assigned. SetFactory keeps the provider
      // references it is given now, so any field still null at this point would be captured as a
      // null provider.
      this.setOfDatapointOfObjectProvider = setOfDatapointOfObjectBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // DatapointStore is cached, so the sessions and datapoint resolvers and both player event
      // consumers all use one store over the same set of datapoints.
      this.datapointStoreProvider = DoubleCheck.provider(DatapointStore_Factory.create(setOfDatapointOfObjectProvider));
      // SessionsJSONResolver reads from the datapoint store as well as from JSONFactory and
      // Formatters.
      this.sessionsJSONResolverProvider = DoubleCheck.provider(SessionsJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider, datapointStoreProvider, formattersProvider));
      this.playersJSONResolverProvider = DoubleCheck.provider(PlayersJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, providePluginLoggerProvider, provideLocaleProvider));
    }

    /**
     * Builds the overview JSON creators for server and network views, the player JSON resolver,
     * and the first eight query filters. Each filter is cached, so the filter set and any direct
     * user get the same instance.
     */
    private void initialize6(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.playersTableJSONResolverProvider = DoubleCheck.provider(PlayersTableJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      // Server overview takes the sensor and the uptime calculator on top of the database and
      // server info placeholders, so it combines live and stored values.
      this.serverOverviewJSONCreatorProvider = DoubleCheck.provider(ServerOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) nukkitSensorProvider, providePluginLoggerProvider, provideLocaleProvider, serverUptimeCalculatorProvider, formattersProvider));
      this.onlineActivityOverviewJSONCreatorProvider = DoubleCheck.provider(OnlineActivityOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider));
      this.sessionsOverviewJSONCreatorProvider = DoubleCheck.provider(SessionsOverviewJSONCreator_Factory.create((Provider) nukkitDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
      this.playerKillsJSONResolverProvider = DoubleCheck.provider(PlayerKillsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.pvPPvEJSONCreatorProvider = DoubleCheck.provider(PvPPvEJSONCreator_Factory.create((Provider) nukkitDBSystemProvider, formattersProvider));
      this.playerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(PlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, formattersProvider));
      this.performanceJSONCreatorProvider = DoubleCheck.provider(PerformanceJSONCreator_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider));
      this.errorsJSONResolverProvider = DoubleCheck.provider(ErrorsJSONResolver_Factory.create(planFilesProvider));
      // LocaleJSONResolver takes both LocaleSystem and the Locale derived from it, as well as the
      // addresses placeholder.
      this.localeJSONResolverProvider = DoubleCheck.provider(LocaleJSONResolver_Factory.create(localeSystemProvider, provideLocaleProvider, planFilesProvider, addressesProvider));
      this.playerJSONCreatorProvider = DoubleCheck.provider(PlayerJSONCreator_Factory.create(planConfigProvider, themeProvider, (Provider) nukkitDBSystemProvider, formattersProvider, graphsProvider));
      // PlayerJSONResolver has only two inputs: Identifiers and the player JSON creator built on
      // the previous line.
      this.playerJSONResolverProvider = DoubleCheck.provider(PlayerJSONResolver_Factory.create(identifiersProvider, playerJSONCreatorProvider));
      this.networkOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) nukkitSensorProvider, serverUptimeCalculatorProvider, formattersProvider, providePluginLoggerProvider, provideLocaleProvider));
      this.networkPlayerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkPlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, formattersProvider));
      this.networkSessionsOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkSessionsOverviewJSONCreator_Factory.create((Provider) nukkitDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
      this.networkPerformanceJSONResolverProvider = DoubleCheck.provider(NetworkPerformanceJSONResolver_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider, provideGsonProvider));
      // Joins the four network creators with the async service and JSONFactory. RootJSONResolver
      // is its only consumer.
      this.networkJSONResolverProvider = DoubleCheck.provider(NetworkJSONResolver_Factory.create(asyncJSONResolverServiceProvider, jSONFactoryProvider, networkOverviewJSONCreatorProvider, networkPlayerBaseOverviewJSONCreatorProvider, networkSessionsOverviewJSONCreatorProvider, networkPerformanceJSONResolverProvider));
      // First query filter. Like the others, it is cached and gathered into the filter set in
      // initialize7.
      this.playedBetweenDateRangeFilterProvider = DoubleCheck.provider(PlayedBetweenDateRangeFilter_Factory.create((Provider) nukkitDBSystemProvider));
      this.registeredBetweenDateRangeFilterProvider = DoubleCheck.provider(RegisteredBetweenDateRangeFilter_Factory.create((Provider) nukkitDBSystemProvider));
      this.operatorsFilterProvider = DoubleCheck.provider(OperatorsFilter_Factory.create((Provider) nukkitDBSystemProvider));
      this.bannedFilterProvider = DoubleCheck.provider(BannedFilter_Factory.create((Provider) nukkitDBSystemProvider));
      this.activityIndexNowFilterProvider = DoubleCheck.provider(ActivityIndexNowFilter_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.joinAddressFilterProvider = DoubleCheck.provider(JoinAddressFilter_Factory.create((Provider) nukkitDBSystemProvider));
      // This filter also takes the special graph factory, the same cached instance Graphs holds.
      this.geolocationsFilterProvider = DoubleCheck.provider(GeolocationsFilter_Factory.create((Provider) nukkitDBSystemProvider, specialGraphFactoryProvider));
      this.pluginBooleanGroupFilterProvider = DoubleCheck.provider(PluginBooleanGroupFilter_Factory.create((Provider) nukkitDBSystemProvider));
    }

    /**
     * Completes the filter set, builds QueryFilters from that set plus a separately bound
     * all-players filter, then adds the query, metadata, extension, plugin history, datapoint and
     * theme JSON resolvers.
     */
    private void initialize7(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.playedOnServerFilterProvider = DoubleCheck.provider(PlayedOnServerFilter_Factory.create((Provider) nukkitDBSystemProvider));
      this.playedOnDateFilterProvider = DoubleCheck.provider(PlayedOnDateFilter_Factory.create((Provider) nukkitDBSystemProvider));
      this.activityIndexOnDateFilterProvider = DoubleCheck.provider(ActivityIndexOnDateFilter_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.lastSeenBetweenDateRangeFilterProvider = DoubleCheck.provider(LastSeenBetweenDateRangeFilter_Factory.create((Provider) nukkitDBSystemProvider));
      // Every one of the twelve filter fields has been assigned by this point, so the set captures
      // no null provider.
      this.setOfFilterProvider = setOfFilterBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // AllPlayersFilter is not in the filter set; QueryFilters receives it as a separate
      // argument.
      this.allPlayersFilterProvider = DoubleCheck.provider(AllPlayersFilter_Factory.create((Provider) nukkitDBSystemProvider));
      this.pluginGroupsFilterQueryProvider = DoubleCheck.provider(PluginGroupsFilter_PluginGroupsFilterQuery_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      // QueryFilters gets the filter set, the all-players filter, the database placeholder and the
      // plugin groups query as four distinct inputs.
      this.queryFiltersProvider = DoubleCheck.provider(QueryFilters_Factory.create(setOfFilterProvider, allPlayersFilterProvider, (Provider) nukkitDBSystemProvider, pluginGroupsFilterQueryProvider));
      this.filtersJSONResolverProvider = DoubleCheck.provider(FiltersJSONResolver_Factory.create((Provider) serverServerInfoProvider, (Provider) nukkitDBSystemProvider, queryFiltersProvider, jSONFactoryProvider, graphsProvider, formattersProvider, provideErrorLoggerProvider));
      // The query resolver takes QueryFilters, JSON storage, the graph JSON creator and Gson, plus
      // config, database, server info, locale and formatters.
      this.queryJSONResolverProvider = DoubleCheck.provider(QueryJSONResolver_Factory.create(queryFiltersProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, provideJSONStorageProvider, graphJSONCreatorProvider, provideLocaleProvider, formattersProvider, provideGsonProvider));
      // Unscoped, so each get() from RootJSONResolver builds a new VersionJSONResolver around the
      // cached version checker.
      this.versionJSONResolverProvider = VersionJSONResolver_Factory.create(provideCurrentVersionProvider, versionCheckerProvider);
      this.metadataJSONResolverProvider = DoubleCheck.provider(MetadataJSONResolver_Factory.create(provideMainCommandNameProvider, planFilesProvider, planConfigProvider, themeProvider, (Provider) serverServerInfoProvider, assetVersionsProvider, providePluginLoggerProvider));
      this.networkMetadataJSONResolverProvider = DoubleCheck.provider(NetworkMetadataJSONResolver_Factory.create((Provider) serverServerInfoProvider, (Provider) nukkitSensorProvider, (Provider) nukkitDBSystemProvider));
      // WhoAmI reads the webserver placeholder, another consumer created before the webserver
      // exists.
      this.whoAmIJSONResolverProvider = DoubleCheck.provider(WhoAmIJSONResolver_Factory.create(provideWebserverProvider));
      this.serverIdentityJSONResolverProvider = DoubleCheck.provider(ServerIdentityJSONResolver_Factory.create(jSONFactoryProvider));
      this.extensionJSONResolverProvider = DoubleCheck.provider(ExtensionJSONResolver_Factory.create((Provider) nukkitDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.retentionJSONResolverProvider = DoubleCheck.provider(RetentionJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.playerJoinAddressJSONResolverProvider = DoubleCheck.provider(PlayerJoinAddressJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.pluginHistoryJSONResolverProvider = DoubleCheck.provider(PluginHistoryJSONResolver_Factory.create((Provider) nukkitDBSystemProvider, identifiersProvider));
      this.allowlistJSONResolverProvider = DoubleCheck.provider(AllowlistJSONResolver_Factory.create((Provider) nukkitDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.playersOnlineJSONResolverProvider = DoubleCheck.provider(PlayersOnlineJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider));
      // Shares the cached DatapointStore with the sessions resolver and both player event
      // consumers.
      this.dataPointJSONResolverProvider = DoubleCheck.provider(DataPointJSONResolver_Factory.create(identifiersProvider, datapointStoreProvider, formattersProvider));
      this.themeJSONResolverProvider = DoubleCheck.provider(ThemeJSONResolver_Factory.create(responseFactoryProvider));
      // Saving themes uses files, the response factory and the shared Gson;
      // DeleteThemeJSONResolver on the next line takes files and the response factory only.
      this.saveThemeJSONResolverProvider = DoubleCheck.provider(SaveThemeJSONResolver_Factory.create(planFilesProvider, responseFactoryProvider, provideGsonProvider));
      this.deleteThemeJSONResolverProvider = DoubleCheck.provider(DeleteThemeJSONResolver_Factory.create(planFilesProvider, responseFactoryProvider));
    }

    /**
     * Adds preference and web-group resolvers, then gathers every JSON resolver into
     * RootJSONResolver and every page resolver into ResponseResolver. It ends with access logging
     * and the request handler that sits between the Jetty handler and ResponseResolver.
     */
    private void initialize8(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.preferencesJSONResolverProvider = DoubleCheck.provider(PreferencesJSONResolver_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider));
      this.storePreferencesJSONResolverProvider = DoubleCheck.provider(StorePreferencesJSONResolver_Factory.create((Provider) nukkitDBSystemProvider));
      this.webGroupJSONResolverProvider = DoubleCheck.provider(WebGroupJSONResolver_Factory.create((Provider) nukkitDBSystemProvider));
      this.webGroupPermissionJSONResolverProvider = DoubleCheck.provider(WebGroupPermissionJSONResolver_Factory.create((Provider) nukkitDBSystemProvider));
      this.webPermissionJSONResolverProvider = DoubleCheck.provider(WebPermissionJSONResolver_Factory.create((Provider) nukkitDBSystemProvider));
      // Saving a web group takes the cookie store as well as the database; so does deleting one on
      // the next line.
      this.webGroupSaveJSONResolverProvider = DoubleCheck.provider(WebGroupSaveJSONResolver_Factory.create((Provider) nukkitDBSystemProvider, activeCookieStoreProvider));
      this.webGroupDeleteJSONResolverProvider = DoubleCheck.provider(WebGroupDeleteJSONResolver_Factory.create((Provider) nukkitDBSystemProvider, activeCookieStoreProvider));
      // RootJSONResolver receives every JSON resolver and creator built from initialize3 onward,
      // plus the webserver placeholder. Because each input is cached apart from
      // VersionJSONResolver, it works with the same objects that the exporters and other consumers
      // hold.
      this.rootJSONResolverProvider = DoubleCheck.provider(RootJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, provideWebserverProvider, graphsJSONResolverProvider, sessionsJSONResolverProvider, playersJSONResolverProvider, playersTableJSONResolverProvider, serverOverviewJSONCreatorProvider, onlineActivityOverviewJSONCreatorProvider, sessionsOverviewJSONCreatorProvider, playerKillsJSONResolverProvider, pvPPvEJSONCreatorProvider, playerBaseOverviewJSONCreatorProvider, performanceJSONCreatorProvider, errorsJSONResolverProvider, localeJSONResolverProvider, playerJSONResolverProvider, networkJSONResolverProvider, filtersJSONResolverProvider, queryJSONResolverProvider, versionJSONResolverProvider, metadataJSONResolverProvider, networkMetadataJSONResolverProvider, whoAmIJSONResolverProvider, serverIdentityJSONResolverProvider, extensionJSONResolverProvider, retentionJSONResolverProvider, playerJoinAddressJSONResolverProvider, pluginHistoryJSONResolverProvider, allowlistJSONResolverProvider, playersOnlineJSONResolverProvider, dataPointJSONResolverProvider, themeJSONResolverProvider, saveThemeJSONResolverProvider, deleteThemeJSONResolverProvider, preferencesJSONResolverProvider, storePreferencesJSONResolverProvider, webGroupJSONResolverProvider, webGroupPermissionJSONResolverProvider, webPermissionJSONResolverProvider, webGroupSaveJSONResolverProvider, webGroupDeleteJSONResolverProvider));
      this.staticResourceResolverProvider = DoubleCheck.provider(StaticResourceResolver_Factory.create(responseFactoryProvider));
      this.themeEditorResolverProvider = DoubleCheck.provider(ThemeEditorResolver_Factory.create(responseFactoryProvider));
      this.publicHtmlResolverProvider = DoubleCheck.provider(PublicHtmlResolver_Factory.create(responseFactoryProvider));
      this.loginPageResolverProvider = DoubleCheck.provider(LoginPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      this.registerPageResolverProvider = DoubleCheck.provider(RegisterPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      // Login and logout both use the shared cookie store; login also takes the database
      // placeholder.
      this.loginResolverProvider = DoubleCheck.provider(LoginResolver_Factory.create((Provider) nukkitDBSystemProvider, activeCookieStoreProvider));
      this.logoutResolverProvider = DoubleCheck.provider(LogoutResolver_Factory.create(activeCookieStoreProvider));
      // Cached RegistrationBin shared by RegisterResolver, RegistrationCommands and
      // WebServerSystem.
      this.registrationBinProvider = DoubleCheck.provider(RegistrationBin_Factory.create((Provider) nukkitDBSystemProvider));
      this.registerResolverProvider = DoubleCheck.provider(RegisterResolver_Factory.create((Provider) nukkitDBSystemProvider, registrationBinProvider));
      this.errorsPageResolverProvider = DoubleCheck.provider(ErrorsPageResolver_Factory.create(responseFactoryProvider));
      this.swaggerJsonResolverProvider = DoubleCheck.provider(SwaggerJsonResolver_Factory.create(responseFactoryProvider));
      this.swaggerPageResolverProvider = DoubleCheck.provider(SwaggerPageResolver_Factory.create(responseFactoryProvider));
      // Unscoped like QueryPageResolver, so ResponseResolver receives a new ManagePageResolver on
      // each get().
      this.managePageResolverProvider = ManagePageResolver_Factory.create(responseFactoryProvider);
      // Receives resolver service, response factory, webserver placeholder, configuration, every
      // page resolver, the auth resolvers, RootJSONResolver and the error logger. Most inputs are
      // cached, but the query and manage page resolvers are rebuilt on each get().
      this.responseResolverProvider = DoubleCheck.provider(ResponseResolver_Factory.create(resolverSvcProvider, responseFactoryProvider, provideWebserverProvider, webserverConfigurationProvider, queryPageResolverProvider, playersPageResolverProvider, playerPageResolverProvider, serverPageResolverProvider, rootPageResolverProvider, rootJSONResolverProvider, staticResourceResolverProvider, themeEditorResolverProvider, publicHtmlResolverProvider, loginPageResolverProvider, registerPageResolverProvider, loginResolverProvider, logoutResolverProvider, registerResolverProvider, errorsPageResolverProvider, swaggerJsonResolverProvider, swaggerPageResolverProvider, managePageResolverProvider, provideErrorLoggerProvider));
      // The batch task takes only the database placeholder. It is shared with AccessLogger and is
      // also a task set member.
      this.accessLogBatchTaskProvider = DoubleCheck.provider(AccessLogBatchTask_Factory.create((Provider) nukkitDBSystemProvider));
      this.accessLoggerProvider = DoubleCheck.provider(AccessLogger_Factory.create(accessLogBatchTaskProvider, webserverConfigurationProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // RequestHandler combines configuration, the response factory, ResponseResolver and
      // AccessLogger. JettyRequestHandler wraps it in initialize9.
      this.requestHandlerProvider = DoubleCheck.provider(RequestHandler_Factory.create(webserverConfigurationProvider, responseFactoryProvider, responseResolverProvider, accessLoggerProvider));
    }

    /**
     * Fills the last four placeholders in an order where each real binding needs only objects or
     * placeholders that already exist: webserver, then addresses, then server info, then the
     * database system. It then wires commands, imports and exporters.
     */
    private void initialize9(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // JettyRequestHandler adds authentication extraction and the addresses placeholder to the
      // request handler chain.
      this.jettyRequestHandlerProvider = DoubleCheck.provider(JettyRequestHandler_Factory.create(webserverConfigurationProvider, authenticationExtractorProvider, addressesProvider, requestHandlerProvider, planConfigProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // JettyWebserver receives ResponseResolver directly as well as through its request handler.
      this.jettyWebserverProvider = DoubleCheck.provider(JettyWebserver_Factory.create(providePluginLoggerProvider, webserverConfigurationProvider, legacyJettySSLContextLoaderProvider, jettyRequestHandlerProvider, responseResolverProvider));
      // From here the webserver placeholder reads through to the cached Jetty server via the
      // module method, which gives it the WebServer type earlier consumers were built against.
      DelegateFactory.setDelegate(provideWebserverProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideWebserverFactory.create(systemObjectProvidingModuleParam, jettyWebserverProvider)));
      // Addresses needs the webserver filled on the previous line. It still takes the database
      // placeholder, which is read only at get() time.
      DelegateFactory.setDelegate(addressesProvider, DoubleCheck.provider(Addresses_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, provideServerPropertiesProvider, provideWebserverProvider)));
      // ServerServerInfo needs the file and DB loaders, addresses and processing, all assigned by
      // now. Filling it lets the MySQL and SQLite bindings below take it.
      DelegateFactory.setDelegate(serverServerInfoProvider, DoubleCheck.provider(ServerServerInfo_Factory.create(provideCurrentVersionProvider, provideServerPropertiesProvider, serverFileLoaderProvider, serverDBLoaderProvider, processingProvider, planConfigProvider, addressesProvider, provideLocaleProvider, providePluginLoggerProvider)));
      // MySQLDB and the SQLite factory on the next line take the same eight inputs, including the
      // now-filled server info.
      this.mySQLDBProvider = DoubleCheck.provider(MySQLDB_Factory.create(provideLocaleProvider, planConfigProvider, planFilesProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider));
      this.factoryProvider = DoubleCheck.provider(SQLiteDB_Factory_Factory.create(provideLocaleProvider, planConfigProvider, planFilesProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider));
      // The last placeholder in the component to be filled. Every database consumer created since
      // initialize2 now reads through to one cached NukkitDBSystem, built from both database
      // bindings and the config.
      DelegateFactory.setDelegate(nukkitDBSystemProvider, DoubleCheck.provider(NukkitDBSystem_Factory.create(provideLocaleProvider, mySQLDBProvider, factoryProvider, planConfigProvider, providePluginLoggerProvider)));
      // TabCompleteCache takes processing, files, database and sensor. PlanCommand and CacheSystem
      // share its cached instance.
      this.tabCompleteCacheProvider = DoubleCheck.provider(TabCompleteCache_Factory.create(processingProvider, planFilesProvider, (Provider) nukkitDBSystemProvider, (Provider) nukkitSensorProvider));
      // Unscoped collection from the module. Its only reader is the importer set below.
      this.emptyImporterSetProvider = SystemObjectProvidingModule_EmptyImporterSetFactory.create(systemObjectProvidingModuleParam);
      // The importer set is built from this collection alone; no individual importer providers are
      // added.
      this.setOfImporterProvider = setOfImporterBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // ImportSystem is cached and shared by DataUtilityCommands, PlanCommand and PlanSystem.
      this.importSystemProvider = DoubleCheck.provider(ImportSystem_Factory.create(setOfImporterProvider));
      this.linkCommandsProvider = DoubleCheck.provider(LinkCommands_Factory.create(provideLocaleProvider, provideColorSchemeProvider, addressesProvider, identifiersProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      // RegistrationCommands takes LinkCommands and Confirmation, the same cached instances
      // PlanCommand later receives.
      this.registrationCommandsProvider = DoubleCheck.provider(RegistrationCommands_Factory.create(provideLocaleProvider, provideColorSchemeProvider, (Provider) nukkitDBSystemProvider, activeCookieStoreProvider, linkCommandsProvider, confirmationProvider, registrationBinProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // Status has no inputs. PluginStatusCommands, PlayerOnlineListener and NukkitListenerSystem
      // share the one cached object.
      this.statusProvider = DoubleCheck.provider(Status_Factory.create());
      this.pluginStatusCommandsProvider = DoubleCheck.provider(PluginStatusCommands_Factory.create((Provider) planProvider, providePluginInformationProvider, provideLocaleProvider, (Provider) serverServerInfoProvider, (Provider) nukkitDBSystemProvider, statusProvider, versionCheckerProvider, provideErrorLoggerProvider));
      this.querySvcProvider = DoubleCheck.provider(QuerySvc_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, provideErrorLoggerProvider));
      // DatabaseCommands takes fifteen inputs, including the SQLite factory directly and
      // PluginStatusCommands, in addition to the database system.
      this.databaseCommandsProvider = DoubleCheck.provider(DatabaseCommands_Factory.create(provideLocaleProvider, confirmationProvider, provideColorSchemeProvider, planFilesProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, factoryProvider, querySvcProvider, (Provider) serverServerInfoProvider, formattersProvider, identifiersProvider, pluginStatusCommandsProvider, providePluginLoggerProvider, provideErrorLoggerProvider, processingProvider));
      this.playerJSONExporterProvider = DoubleCheck.provider(PlayerJSONExporter_Factory.create((Provider) nukkitDBSystemProvider, responseFactoryProvider));
      // Four of the page exporters take RootJSONResolver, so they render through the same
      // resolvers the webserver uses.
      this.playerPageExporterProvider = DoubleCheck.provider(PlayerPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, rootJSONResolverProvider));
      this.playersPageExporterProvider = DoubleCheck.provider(PlayersPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, rootJSONResolverProvider));
      this.serverPageExporterProvider = DoubleCheck.provider(ServerPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, rootJSONResolverProvider, (Provider) serverServerInfoProvider));
      this.networkPageExporterProvider = DoubleCheck.provider(NetworkPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, rootJSONResolverProvider));
      this.reactExporterProvider = DoubleCheck.provider(ReactExporter_Factory.create(planFilesProvider, planConfigProvider, rootJSONResolverProvider, assetVersionsProvider, bundleAddressCorrectionProvider));
      // Exporter gathers the six exporters with the config. The command, event, scheduler and
      // export system bindings all share this cached Exporter.
      this.exporterProvider = DoubleCheck.provider(Exporter_Factory.create(planConfigProvider, playerJSONExporterProvider, playerPageExporterProvider, playersPageExporterProvider, serverPageExporterProvider, networkPageExporterProvider, reactExporterProvider));
    }

    /**
     * Builds the remaining command groups and the main command, the config system, the caches,
     * extension handling, and the player join and leave consumers that the listeners call.
     */
    private void initialize10(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // DataUtilityCommands takes Exporter and ImportSystem alongside the database, server info,
      // identifiers and processing.
      this.dataUtilityCommandsProvider = DoubleCheck.provider(DataUtilityCommands_Factory.create(provideLocaleProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, identifiersProvider, formattersProvider, exporterProvider, importSystemProvider, processingProvider));
      // PlanCommand gathers every command group plus tab completion and import. planCommand()
      // returns this cached object.
      this.planCommandProvider = DoubleCheck.provider(PlanCommand_Factory.create(provideMainCommandNameProvider, provideLocaleProvider, provideColorSchemeProvider, confirmationProvider, tabCompleteCacheProvider, importSystemProvider, linkCommandsProvider, registrationCommandsProvider, pluginStatusCommandsProvider, databaseCommandsProvider, dataUtilityCommandsProvider, planConfigProvider, provideErrorLoggerProvider));
      this.configUpdaterProvider = DoubleCheck.provider(ConfigUpdater_Factory.create(providePluginLoggerProvider, provideErrorLoggerProvider));
      // The config system takes files, config, ConfigUpdater and theme; PlanSystem receives it
      // through a raw cast.
      this.gameServerConfigSystemProvider = DoubleCheck.provider(GameServerConfigSystem_Factory.create(planFilesProvider, planConfigProvider, configUpdaterProvider, themeProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // SessionCache has no inputs. The same cached instance reaches CacheSystem and both player
      // event consumers.
      this.sessionCacheProvider = DoubleCheck.provider(SessionCache_Factory.create());
      // NicknameCache is shared by CacheSystem, both event consumers and ChatListener.
      this.nicknameCacheProvider = DoubleCheck.provider(NicknameCache_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, provideErrorLoggerProvider));
      this.geoLite2GeolocatorProvider = DoubleCheck.provider(GeoLite2Geolocator_Factory.create(planFilesProvider, planConfigProvider));
      // GeolocationCache wraps the cached GeoLite2 geolocator. CacheSystem and the join consumer
      // receive it.
      this.geolocationCacheProvider = DoubleCheck.provider(GeolocationCache_Factory.create(provideLocaleProvider, planConfigProvider, geoLite2GeolocatorProvider, providePluginLoggerProvider, processingProvider));
      // CacheSystem groups tab completion, session, nickname and geolocation caches with JSON
      // storage, all the same instances other bindings hold.
      this.cacheSystemProvider = DoubleCheck.provider(CacheSystem_Factory.create(tabCompleteCacheProvider, sessionCacheProvider, nicknameCacheProvider, geolocationCacheProvider, provideJSONStorageProvider));
      this.provideListenersProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideListenersFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.joinAddressValidatorProvider = DoubleCheck.provider(JoinAddressValidator_Factory.create(planConfigProvider));
      // ComponentSvc has no inputs and is shared by ExtensionSvc and ApiServices.
      this.componentSvcProvider = DoubleCheck.provider(ComponentSvc_Factory.create());
      this.provideExtensionEnabledConfigCheckProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideExtensionEnabledConfigCheckFactory.create(systemObjectProvidingModuleParam, planConfigProvider));
      // ExtensionRegister reads only the enabled-check predicate built on the previous line.
      this.extensionRegisterProvider = DoubleCheck.provider(ExtensionRegister_Factory.create(provideExtensionEnabledConfigCheckProvider));
      // ExtensionSvc takes ten inputs. The player update factory, both event consumers,
      // ExtensionServerDataUpdater and ApiServices receive this one cached instance.
      this.extensionSvcProvider = DoubleCheck.provider(ExtensionSvc_Factory.create(planConfigProvider, provideLocaleProvider, (Provider) nukkitDBSystemProvider, componentSvcProvider, (Provider) serverServerInfoProvider, processingProvider, extensionRegisterProvider, uUIDUtilityProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // PlayerGatheringTasks has no inputs and is shared by the update task factory and the leave
      // consumer.
      this.playerGatheringTasksProvider = DoubleCheck.provider(PlayerGatheringTasks_Factory.create());
      this.playerExtensionDataUpdateTaskFactoryProvider = DoubleCheck.provider(PlayerExtensionDataUpdateTask_Factory_Factory.create(planConfigProvider, playerGatheringTasksProvider, provideRunnableFactoryProvider, extensionSvcProvider));
      // The join consumer gathers processing, config, database, join address validator, caches,
      // datapoints, extensions, Exporter and the update task factory.
      this.playerJoinEventConsumerProvider = DoubleCheck.provider(PlayerJoinEventConsumer_Factory.create(processingProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, joinAddressValidatorProvider, geolocationCacheProvider, sessionCacheProvider, nicknameCacheProvider, datapointStoreProvider, extensionSvcProvider, exporterProvider, playerExtensionDataUpdateTaskFactoryProvider));
      // JoinAddressCache has no inputs. The leave consumer is its only reader here, while the join
      // consumer takes JoinAddressValidator instead.
      this.joinAddressCacheProvider = DoubleCheck.provider(JoinAddressCache_Factory.create());
      this.playerLeaveEventConsumerProvider = DoubleCheck.provider(PlayerLeaveEventConsumer_Factory.create(processingProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, joinAddressCacheProvider, nicknameCacheProvider, sessionCacheProvider, datapointStoreProvider, extensionSvcProvider, exporterProvider, playerGatheringTasksProvider));
      // This listener and the ones after it, including the AFK listener in initialize11, are not
      // wrapped in DoubleCheck. Each get() builds a new listener, though all its inputs are cached
      // shared objects.
      this.playerOnlineListenerProvider = PlayerOnlineListener_Factory.create(playerJoinEventConsumerProvider, playerLeaveEventConsumerProvider, (Provider) serverServerInfoProvider, (Provider) nukkitDBSystemProvider, statusProvider, provideErrorLoggerProvider);
      this.chatListenerProvider = ChatListener_Factory.create((Provider) serverServerInfoProvider, (Provider) nukkitDBSystemProvider, nicknameCacheProvider, provideErrorLoggerProvider);
      // GameModeChangeListener and WorldChangeListener take the same WorldAliasSettings instance
      // that PlanConfig was built with.
      this.gameModeChangeListenerProvider = GameModeChangeListener_Factory.create(worldAliasSettingsProvider, (Provider) serverServerInfoProvider, (Provider) nukkitDBSystemProvider, provideErrorLoggerProvider);
      this.worldChangeListenerProvider = WorldChangeListener_Factory.create(worldAliasSettingsProvider, (Provider) serverServerInfoProvider, (Provider) nukkitDBSystemProvider, provideErrorLoggerProvider);
      this.deathEventListenerProvider = DeathEventListener_Factory.create((Provider) serverServerInfoProvider, processingProvider, provideErrorLoggerProvider);
    }

    /**
     * Finishes the listener wiring, then builds every periodic and upkeep task and collects 17 of
     * them into the set TaskSystem runs with. It continues with the webserver and export systems
     * and the delivery utilities.
     */
    private void initialize11(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // AFK listener: config and error logger only, unscoped like the others.
      this.nukkitAFKListenerProvider = NukkitAFKListener_Factory.create(planConfigProvider, provideErrorLoggerProvider);
      // NukkitListenerSystem is unscoped too, so each get() builds it again with new listener
      // objects; its Listeners and Status inputs are the shared cached ones.
      this.nukkitListenerSystemProvider = NukkitListenerSystem_Factory.create(provideListenersProvider, statusProvider, playerOnlineListenerProvider, chatListenerProvider, gameModeChangeListenerProvider, worldChangeListenerProvider, deathEventListenerProvider, nukkitAFKListenerProvider);
      // SystemUsageBuffer has no inputs. The TPS counter and both usage tasks share this instance.
      this.systemUsageBufferProvider = DoubleCheck.provider(SystemUsageBuffer_Factory.create());
      // The double cast first erases the type argument and then restores it as Provider<DBSystem>
      // or Provider<ServerInfo>, so the call type-checks against the counter's generic factory;
      // the objects passed are unchanged.
      this.serverTPSCounterProvider = DoubleCheck.provider(ServerTPSCounter_Factory.create((Provider) nukkitSensorProvider, systemUsageBufferProvider, (Provider<DBSystem>) (Provider) nukkitDBSystemProvider, (Provider<ServerInfo>) (Provider) serverServerInfoProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // The ping counter takes the Listeners binding in addition to config, database and server
      // info.
      this.nukkitPingCounterProvider = DoubleCheck.provider(NukkitPingCounter_Factory.create(provideListenersProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.extensionServerDataUpdaterProvider = DoubleCheck.provider(ExtensionServerDataUpdater_Factory.create(extensionSvcProvider, planConfigProvider));
      this.logsFolderCleanTaskProvider = DoubleCheck.provider(LogsFolderCleanTask_Factory.create(planFilesProvider, planConfigProvider, providePluginLoggerProvider));
      this.dBCleanTaskProvider = DoubleCheck.provider(DBCleanTask_Factory.create(planConfigProvider, provideLocaleProvider, (Provider) nukkitDBSystemProvider, querySvcProvider, (Provider) serverServerInfoProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // The RAM and CPU task and the disk task on the next line both write into the shared usage
      // buffer.
      this.ramAndCpuTaskProvider = DoubleCheck.provider(SystemUsageBuffer_RamAndCpuTask_Factory.create(systemUsageBufferProvider, providePluginLoggerProvider));
      this.diskTaskProvider = DoubleCheck.provider(SystemUsageBuffer_DiskTask_Factory.create(planConfigProvider, systemUsageBufferProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // NukkitServerShutdownSave is cached, so ShutdownDataPreservation and serverShutdownSave()
      // hold the same object.
      this.nukkitServerShutdownSaveProvider = DoubleCheck.provider(NukkitServerShutdownSave_Factory.create(provideLocaleProvider, (Provider) nukkitDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // ShutdownDataPreservation is both wrapped by ShutdownHook and placed in the task set
      // directly.
      this.shutdownDataPreservationProvider = DoubleCheck.provider(ShutdownDataPreservation_Factory.create(planFilesProvider, provideLocaleProvider, (Provider) nukkitDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider, (Provider) nukkitServerShutdownSaveProvider));
      this.shutdownHookProvider = DoubleCheck.provider(ShutdownHook_Factory.create(shutdownDataPreservationProvider));
      // The Registrar sits on top of ShutdownHook and joins the task set, so TaskSystem reaches
      // both the hook chain and the preservation object.
      this.registrarProvider = DoubleCheck.provider(ShutdownHook_Registrar_Factory.create(shutdownHookProvider));
      // The clean task shares JSONFileStorage with the JSONStorage binding built in initialize3.
      this.cleanTaskProvider = DoubleCheck.provider(JSONFileStorage_CleanTask_Factory.create(planConfigProvider, jSONFileStorageProvider));
      this.oldDependencyCacheDeletionTaskProvider = DoubleCheck.provider(OldDependencyCacheDeletionTask_Factory.create(planFilesProvider, provideErrorLoggerProvider));
      this.resourceWriteTaskProvider = DoubleCheck.provider(ResourceWriteTask_Factory.create(planConfigProvider, planFilesProvider, provideErrorLoggerProvider));
      this.installedPluginGatheringTaskProvider = DoubleCheck.provider(InstalledPluginGatheringTask_Factory.create((Provider) nukkitSensorProvider, (Provider) serverServerInfoProvider, (Provider) nukkitDBSystemProvider));
      this.banStatusUpkeepTaskProvider = DoubleCheck.provider(BanStatusUpkeepTask_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) nukkitSensorProvider));
      // All 17 task fields, from initialize2, initialize8 and this step, are assigned before the
      // set captures their providers.
      this.setOfTaskProvider = setOfTaskBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // TaskSystem combines the runnable factory with the task set.
      this.taskSystemProvider = DoubleCheck.provider(TaskSystem_Factory.create(provideRunnableFactoryProvider, setOfTaskProvider));
      // WebServerSystem takes addresses, the cookie store, RegistrationBin, public HTML files, the
      // webserver and the logger.
      this.webServerSystemProvider = DoubleCheck.provider(WebServerSystem_Factory.create(addressesProvider, activeCookieStoreProvider, registrationBinProvider, publicHtmlFilesProvider, provideWebserverProvider, providePluginLoggerProvider));
      this.exportSchedulerProvider = DoubleCheck.provider(ExportScheduler_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, exporterProvider, provideErrorLoggerProvider));
      // ExportSystem and ExportScheduler on the previous line share one Exporter and one runnable
      // factory.
      this.exportSystemProvider = DoubleCheck.provider(ExportSystem_Factory.create(exporterProvider, exportSchedulerProvider, provideRunnableFactoryProvider));
      // DeliveryUtilities groups addresses, formatters, graphs, public HTML files and the graph
      // JSON creator, all shared instances.
      this.deliveryUtilitiesProvider = DoubleCheck.provider(DeliveryUtilities_Factory.create(addressesProvider, formattersProvider, graphsProvider, publicHtmlFilesProvider, graphJSONCreatorProvider));
    }

    /**
     * Builds the API service objects, the PlanSystem root, the five placeholder groups and the
     * registrar. It runs last because PlanSystem takes providers from every earlier step.
     */
    private void initialize12(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final NukkitServerPropertiesModule nukkitServerPropertiesModuleParam,
        final PlanNukkit planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // ResourceSvc takes public HTML files, config, locale, addresses, logger and error logger.
      this.resourceSvcProvider = DoubleCheck.provider(ResourceSvc_Factory.create(publicHtmlFilesProvider, planConfigProvider, provideLocaleProvider, addressesProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.listenerSvcProvider = DoubleCheck.provider(ListenerSvc_Factory.create(provideListenersProvider));
      this.settingsSvcProvider = DoubleCheck.provider(SettingsSvc_Factory.create(planConfigProvider, provideErrorLoggerProvider));
      this.schedulerSvcProvider = DoubleCheck.provider(SchedulerSvc_Factory.create(processingProvider));
      // ApiServices groups component, resolver, resource, extension, query, listener, settings and
      // scheduler services; the resolver and query services are the same ones the webserver and
      // commands use.
      this.apiServicesProvider = DoubleCheck.provider(ApiServices_Factory.create(componentSvcProvider, resolverSvcProvider, resourceSvcProvider, extensionSvcProvider, querySvcProvider, listenerSvcProvider, settingsSvcProvider, schedulerSvcProvider));
      // The PlanAPI holder takes database, UUIDUtility, logger and error logger. PlanSystem
      // receives it.
      this.planAPIHolderProvider = DoubleCheck.provider(PlanAPI_PlanAPIHolder_Factory.create((Provider) nukkitDBSystemProvider, uUIDUtilityProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.gatheringUtilitiesProvider = DoubleCheck.provider(GatheringUtilities_Factory.create((Provider) nukkitSensorProvider));
      // PlanSystem takes twenty inputs spanning files, config, version, locale, database, caches,
      // listeners, tasks, server info, webserver, processing, import and export, delivery, API
      // services and gathering utilities. Four of them arrive with raw casts.
      this.planSystemProvider = DoubleCheck.provider(PlanSystem_Factory.create(planFilesProvider, (Provider) gameServerConfigSystemProvider, versionCheckerProvider, localeSystemProvider, (Provider) nukkitDBSystemProvider, cacheSystemProvider, (Provider) nukkitListenerSystemProvider, taskSystemProvider, (Provider) serverServerInfoProvider, webServerSystemProvider, processingProvider, importSystemProvider, exportSystemProvider, deliveryUtilitiesProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider, apiServicesProvider, planAPIHolderProvider, gatheringUtilitiesProvider));
      this.operatorPlaceholdersProvider = DoubleCheck.provider(OperatorPlaceholders_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.playerPlaceHoldersProvider = DoubleCheck.provider(PlayerPlaceHolders_Factory.create(provideLocaleProvider, planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, formattersProvider));
      this.serverPlaceHoldersProvider = DoubleCheck.provider(ServerPlaceHolders_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, formattersProvider, serverUptimeCalculatorProvider));
      this.sessionPlaceHoldersProvider = DoubleCheck.provider(SessionPlaceHolders_Factory.create(planConfigProvider, (Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, formattersProvider));
      this.worldTimePlaceHoldersProvider = DoubleCheck.provider(WorldTimePlaceHolders_Factory.create((Provider) nukkitDBSystemProvider, (Provider) serverServerInfoProvider, formattersProvider));
      // Each of the five placeholder group fields is assigned before the set captures them.
      this.setOfPlaceholdersProvider = setOfPlaceholdersBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, nukkitServerPropertiesModuleParam, planParam, abstractionLayerParam);
      this.planPlaceholdersProvider = DoubleCheck.provider(PlanPlaceholders_Factory.create((Provider) nukkitDBSystemProvider, setOfPlaceholdersProvider, identifiersProvider, providePluginLoggerProvider));
      // The registrar holds PlanSystem as well as PlanPlaceholders, so it and system() share one
      // PlanSystem.
      this.nukkitPlaceholderRegistrarProvider = DoubleCheck.provider(NukkitPlaceholderRegistrar_Factory.create(planPlaceholdersProvider, planSystemProvider, provideErrorLoggerProvider));
    }

    /**
     * Gathers the 46 datapoint providers into one SetFactory. The builder's 46 matches the
     * addProvider calls that follow and presizes the list of individual providers; the 0 means no
     * collection providers are added. Each get() makes a new set, but since every member comes
     * from a cached provider, repeated sets contain the same datapoint objects.
     */
    SetFactory<Datapoint<?>> setOfDatapointOfObjectBuilder(
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        NukkitServerPropertiesModule nukkitServerPropertiesModuleParam, PlanNukkit planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      return SetFactory.<Datapoint<?>>builder(46, 0).addProvider(playtimeProvider).addProvider(afkTimeProvider).addProvider(afkTimePercentageProvider).addProvider(serverOccupiedProvider).addProvider(worldPieProvider).addProvider(mostActiveGameModeProvider).addProvider(mostActiveWorldProvider).addProvider(serverPieProvider).addProvider(uniquePlayersCountProvider).addProvider(newPlayersProvider).addProvider(regularPlayersProvider).addProvider(sessionCountProvider).addProvider(sessionLengthAverageProvider).addProvider(deathsProvider).addProvider(playtimePerPlayerAverageProvider).addProvider(playersOnlinePeakProvider).addProvider(playersOnlineCurrentProvider).addProvider(uptimeCurrentProvider).addProvider(uptimeProvider).addProvider(mobKillsProvider).addProvider(playerKillsProvider).addProvider(tPSAverageProvider).addProvider(diskMaxProvider).addProvider(diskMinProvider).addProvider(cPUAverageProvider).addProvider(cPUImpactPerPlayerProvider).addProvider(mSPTAverageProvider).addProvider(mSPTJitterAverageProvider).addProvider(mSPTJitterMaxProvider).addProvider(mSPTImpactPerPlayerProvider).addProvider(mSPTImpactPerChunkProvider).addProvider(playersOnlineAverageProvider).addProvider(rAMAverageProvider).addProvider(entitiesAverageProvider).addProvider(entitiesPerChunkProvider).addProvider(chunksAverageProvider).addProvider(chunksPerPlayerProvider).addProvider(uniquePlayersPerDayAverageProvider).addProvider(newPlayerRetentionProvider).addProvider(tPSLowSpikesProvider).addProvider(downtimeProvider).addProvider(newPlayersPerDayAverageProvider).addProvider(playtimePerDayAverageProvider).addProvider(mSPTAverageWithLowTPSProvider).addProvider(mSPTMax95thWithLowTPSProvider).addProvider(mSPTMax95thProvider).build();
    }

    /**
     * Twelve individual filter providers and no collections. AllPlayersFilter is left out here and
     * passed to QueryFilters on its own.
     */
    SetFactory<Filter> setOfFilterBuilder(
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        NukkitServerPropertiesModule nukkitServerPropertiesModuleParam, PlanNukkit planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      return SetFactory.<Filter>builder(12, 0).addProvider(playedBetweenDateRangeFilterProvider).addProvider(registeredBetweenDateRangeFilterProvider).addProvider(operatorsFilterProvider).addProvider(bannedFilterProvider).addProvider(activityIndexNowFilterProvider).addProvider(joinAddressFilterProvider).addProvider(geolocationsFilterProvider).addProvider(pluginBooleanGroupFilterProvider).addProvider(playedOnServerFilterProvider).addProvider(playedOnDateFilterProvider).addProvider(activityIndexOnDateFilterProvider).addProvider(lastSeenBetweenDateRangeFilterProvider).build();
    }

    /**
     * The reverse of the other builders: zero individual providers and one collection provider.
     * The resulting set holds exactly the elements of the module's importer collection.
     */
    SetFactory<Importer> setOfImporterBuilder(
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        NukkitServerPropertiesModule nukkitServerPropertiesModuleParam, PlanNukkit planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      return SetFactory.<Importer>builder(0, 1).addCollectionProvider(emptyImporterSetProvider).build();
    }

    /**
     * Seventeen task providers from several steps, including the cookie expiry task, the address
     * allow list and the access log batch task, each the same cached instance its other consumers
     * hold.
     */
    SetFactory<TaskSystem.Task> setOfTaskBuilder(
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        NukkitServerPropertiesModule nukkitServerPropertiesModuleParam, PlanNukkit planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      return SetFactory.<TaskSystem.Task>builder(17, 0).addProvider(serverTPSCounterProvider).addProvider(nukkitPingCounterProvider).addProvider(extensionServerDataUpdaterProvider).addProvider(logsFolderCleanTaskProvider).addProvider(dBCleanTaskProvider).addProvider(ramAndCpuTaskProvider).addProvider(diskTaskProvider).addProvider(registrarProvider).addProvider(cleanTaskProvider).addProvider(shutdownDataPreservationProvider).addProvider(oldDependencyCacheDeletionTaskProvider).addProvider(resourceWriteTaskProvider).addProvider(activeCookieExpiryCleanupTaskProvider).addProvider(addressAllowListProvider).addProvider(installedPluginGatheringTaskProvider).addProvider(banStatusUpkeepTaskProvider).addProvider(accessLogBatchTaskProvider).build();
    }

    /**
     * Five placeholder group providers. PlanPlaceholders is the only consumer of this set.
     */
    SetFactory<Placeholders> setOfPlaceholdersBuilder(
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        NukkitServerPropertiesModule nukkitServerPropertiesModuleParam, PlanNukkit planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      return SetFactory.<Placeholders>builder(5, 0).addProvider(operatorPlaceholdersProvider).addProvider(playerPlaceHoldersProvider).addProvider(serverPlaceHoldersProvider).addProvider(sessionPlaceHoldersProvider).addProvider(worldTimePlaceHoldersProvider).build();
    }

    /**
     * The first call builds PlanCommand and every command group, cache and service it reaches.
     * Later calls return that same object.
     */
    @Override
    public PlanCommand planCommand() {
      return planCommandProvider.get();
    }

    /**
     * The first call builds PlanSystem and, through it, most cached bindings in the component,
     * including the database and webserver. Later calls and the placeholder registrar see the same
     * instance.
     */
    @Override
    public PlanSystem system() {
      return planSystemProvider.get();
    }

    /**
     * Returns the NukkitServerShutdownSave as a ServerShutdownSave. It is the same instance
     * ShutdownDataPreservation holds.
     */
    @Override
    public ServerShutdownSave serverShutdownSave() {
      return nukkitServerShutdownSaveProvider.get();
    }

    /**
     * Returns the cached registrar. Because it holds PlanSystem, calling this first also creates
     * the system that system() later returns.
     */
    @Override
    public NukkitPlaceholderRegistrar placeholders() {
      return nukkitPlaceholderRegistrarProvider.get();
    }

    /**
     * Reads through the filled error logger placeholder, so callers get the same logger every
     * binding in the component received.
     */
    @Override
    public ErrorLogger errorLogger() {
      return provideErrorLoggerProvider.get();
    }
  }

  // Collects the two objects the caller must supply. Modules cannot be set from outside; build()
  // creates new ones each time.
  private static final class Builder implements PlanNukkitComponent.Builder {
    /**
     * Null until plan() is called; build() refuses to proceed while it stays null.
     */
    private PlanNukkit plan;

    private PlatformAbstractionLayer abstractionLayer;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad value fails here
     * rather than at build(). Calling it again replaces the stored plugin, and it returns this to
     * allow chaining.
     */
    @Override
    public Builder plan(PlanNukkit plan) {
      this.plan = Preconditions.checkNotNull(plan);
      return this;
    }

    /**
     * Same null check and replace-on-repeat behaviour as plan(), for the platform abstraction
     * layer.
     */
    @Override
    public Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer) {
      this.abstractionLayer = Preconditions.checkNotNull(abstractionLayer);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when a setter
     * was skipped; builder().plan(p).build() fails on the abstraction layer check. Each call
     * creates new modules and a new component, so two builds from one Builder share only the
     * plugin and abstraction layer objects.
     */
    @Override
    public PlanNukkitComponent build() {
      Preconditions.checkBuilderRequirement(plan, PlanNukkit.class);
      Preconditions.checkBuilderRequirement(abstractionLayer, PlatformAbstractionLayer.class);
      return new PlanNukkitComponentImpl(new SystemObjectProvidingModule(), new PlatformAbstractionLayerModule(), new ServerCommandModule(), new NukkitServerPropertiesModule(), plan, abstractionLayer);
    }
  }
}
