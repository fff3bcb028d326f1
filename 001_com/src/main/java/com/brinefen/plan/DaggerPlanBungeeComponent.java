/*
 * Wires the proxy-side plugin's object graph with Dagger. A builder takes the PlanBungee instance
 * and the platform abstraction layer, and the component turns them into one Provider per
 * injectable type, each linked to the providers that feed its constructor. Wiring creates no
 * application objects: almost every provider is wrapped in DoubleCheck, so its object is built on
 * the first get() and that same instance is returned afterwards, which is how the config, locale,
 * database system, caches and tasks end up shared. Cyclic dependencies go through DelegateFactory
 * placeholders that an early initialize step hands out and a later one fills in, so all eleven
 * initialize methods must finish, in their fixed order, before any provider is read. The three
 * accessor methods at the end are where outside code starts pulling objects, and their first calls
 * build everything those objects depend on.
 */
package com.brinefen.plan;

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
import com.brinefen.plan.gathering.BungeeSensor;
import com.brinefen.plan.gathering.BungeeSensor_Factory;
import com.brinefen.plan.gathering.GatheringUtilities;
import com.brinefen.plan.gathering.GatheringUtilities_Factory;
import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.JoinAddressValidator_Factory;
import com.brinefen.plan.gathering.PlayerGatheringTasks;
import com.brinefen.plan.gathering.PlayerGatheringTasks_Factory;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.gathering.ServerUptimeCalculator_Factory;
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
import com.brinefen.plan.gathering.events.PlayerSwitchServerEventConsumer;
import com.brinefen.plan.gathering.events.PlayerSwitchServerEventConsumer_Factory;
import com.brinefen.plan.gathering.geolocation.GeoLite2Geolocator;
import com.brinefen.plan.gathering.geolocation.GeoLite2Geolocator_Factory;
import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.gathering.geolocation.GeolocationCache_Factory;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.gathering.importing.ImportSystem_Factory;
import com.brinefen.plan.gathering.importing.importers.Importer;
import com.brinefen.plan.gathering.listeners.BungeeListenerSystem;
import com.brinefen.plan.gathering.listeners.BungeeListenerSystem_Factory;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.gathering.listeners.Status_Factory;
import com.brinefen.plan.gathering.listeners.bungee.PlayerOnlineListener;
import com.brinefen.plan.gathering.listeners.bungee.PlayerOnlineListener_Factory;
import com.brinefen.plan.gathering.timed.BungeePingCounter;
import com.brinefen.plan.gathering.timed.BungeePingCounter_Factory;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask_Factory;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask_Factory_Factory;
import com.brinefen.plan.gathering.timed.ProxyTPSCounter;
import com.brinefen.plan.gathering.timed.ProxyTPSCounter_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_DiskTask_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_RamAndCpuTask_Factory;
import com.brinefen.plan.identification.BungeeServerInfo;
import com.brinefen.plan.identification.BungeeServerInfo_Factory;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.Identifiers_Factory;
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
import com.brinefen.plan.modules.bungee.BungeeCommandModule;
import com.brinefen.plan.modules.bungee.BungeeCommandModule_ProvideMainCommandNameFactory;
import com.brinefen.plan.modules.bungee.BungeeServerPropertiesModule;
import com.brinefen.plan.modules.bungee.BungeeServerPropertiesModule_ProvideServerPropertiesFactory;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.processing.Processing_Factory;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.query.QuerySvc_Factory;
import com.brinefen.plan.settings.ListenerSvc;
import com.brinefen.plan.settings.ListenerSvc_Factory;
import com.brinefen.plan.settings.ProxyConfigSystem;
import com.brinefen.plan.settings.ProxyConfigSystem_Factory;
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
import com.brinefen.plan.storage.database.MySQLDB;
import com.brinefen.plan.storage.database.MySQLDB_Factory;
import com.brinefen.plan.storage.database.ProxyDBSystem;
import com.brinefen.plan.storage.database.ProxyDBSystem_Factory;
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

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPlanBungeeComponent {
  // Private and empty, so the class cannot be instantiated from outside; its only use is the
  // static builder() method below, which hands out a Builder that in turn produces the actual
  // component implementation.
  private DaggerPlanBungeeComponent() {
  }

  // Returns a new Builder on every call, typed as the PlanBungeeComponent.Builder interface so
  // callers never depend on the private implementation class. Each builder holds its own inputs,
  // so two callers get independent builders and, after build(), independent components.
  public static PlanBungeeComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two runtime inputs that no module can supply: the plugin instance and the
  // platform abstraction layer. Both setters must be called, in any order, before build(); each
  // returns the same builder so the calls can be chained. Nothing about the values is checked
  // beyond their being non-null.
  private static final class Builder implements PlanBungeeComponent.Builder {
    /**
     * Stays null until plan(...) is called; build() checks it and refuses to continue without it,
     * because the server properties, color scheme, sensor, plugin error logger and plugin status
     * commands are all fed from this instance.
     */
    private PlanBungee plan;

    /**
     * Same rule as the plugin field: required, null until set. Through the platform module's
     * provider methods it is the source of the plugin information, plugin logger, runnable factory
     * and listener registry.
     */
    private PlatformAbstractionLayer abstractionLayer;

    @Override
    public Builder plan(PlanBungee plan) {
      // checkNotNull throws a NullPointerException at once for a null argument, so a bad call
      // fails here instead of later inside build(). Calling the setter again simply replaces the
      // earlier value, so the last value set before build() wins.
      this.plan = Preconditions.checkNotNull(plan);
      return this;
    }

    @Override
    public Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer) {
      // Same fail-fast null check as plan(...); the abstraction layer passed here becomes the
      // object returned by abstractionLayerProvider for the whole life of the component.
      this.abstractionLayer = Preconditions.checkNotNull(abstractionLayer);
      return this;
    }

    @Override
    public PlanBungeeComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
      // setter was never called. The plugin check runs first, so with both inputs missing the
      // error names PlanBungee and the abstraction layer is not reported until the plugin has been
      // supplied.
      Preconditions.checkBuilderRequirement(plan, PlanBungee.class);
      Preconditions.checkBuilderRequirement(abstractionLayer, PlatformAbstractionLayer.class);
      // Every build() creates fresh module instances and a fresh component, so building twice
      // yields two separate graphs whose DoubleCheck singletons are not shared: for example two
      // distinct PlanSystem objects and two distinct database systems. The four modules are made
      // with no-argument constructors; this builder offers no way to substitute them.
      return new PlanBungeeComponentImpl(new BungeeCommandModule(), new SystemObjectProvidingModule(), new PlatformAbstractionLayerModule(), new BungeeServerPropertiesModule(), plan, abstractionLayer);
    }
  }

  // Holds one Provider field per binding and fills them all in its constructor. Each field is
  // assigned exactly once during construction and read afterwards only through get(); the scoped
  // ones cache their object, so the component acts as the owner of every shared service. Field
  // order follows wiring order and says nothing about the order in which objects are created at
  // runtime.
  private static final class PlanBungeeComponentImpl implements PlanBungeeComponent {
    private final PlanBungeeComponentImpl planBungeeComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so every get() calls the command module's method again instead
     * of caching the name; the confirmation, metadata resolver and main command all read it.
     */
    Provider<String> provideMainCommandNameProvider;

    /**
     * InstanceFactory returns the abstraction layer passed to the builder, the same object on
     * every get(); it needs no scoping because nothing is constructed.
     */
    Provider<PlatformAbstractionLayer> abstractionLayerProvider;

    Provider<PluginInformation> providePluginInformationProvider;

    Provider<File> provideDataFolderProvider;

    Provider<JarResource.StreamFunction> provideJarStreamFunctionProvider;

    /**
     * Declared as a plain Provider but, from initialize() on, holds a DelegateFactory: the asset
     * versions need the plugin files and the plugin files need the asset versions, so the
     * placeholder is handed out first and pointed at the real scoped provider right after.
     */
    Provider<PlanFiles> planFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    /**
     * Another DelegateFactory: the config is wanted by the formatters, server properties, version
     * checker and world alias settings before PlanConfig itself can be wired, because PlanConfig
     * in turn depends on the world alias settings.
     */
    Provider<PlanConfig> planConfigProvider;

    /**
     * DelegateFactory for the active Locale, filled at the end of initialize() from the locale
     * system; factories created before that point only hold the placeholder and can resolve it
     * only once construction is finished.
     */
    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<PlanBungee> planProvider;

    Provider<ServerProperties> provideServerPropertiesProvider;

    Provider<String> provideCurrentVersionProvider;

    Provider<RunnableFactory> provideRunnableFactoryProvider;

    /**
     * DelegateFactory for the ErrorLogger. The version checker needs the error logger, while the
     * plugin error logger that backs it needs the version checker, so the placeholder breaks that
     * loop and is set from the module method two lines after the plugin error logger is wired.
     */
    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<VersionChecker> versionCheckerProvider;

    Provider<PluginErrorLogger> pluginErrorLoggerProvider;

    Provider<Processing> processingProvider;

    Provider<WorldAliasSettings> worldAliasSettingsProvider;

    Provider<LocaleSystem> localeSystemProvider;

    Provider<ColorScheme> provideColorSchemeProvider;

    Provider<Confirmation> confirmationProvider;

    Provider<ServerFileLoader> serverFileLoaderProvider;

    /**
     * Placeholder for the proxy database system, created in initialize2 but only set in
     * initialize9. In between, dozens of factories receive it through a raw cast, and the database
     * implementations it finally delegates to depend on server info, which depends on the database
     * server loader that needs this same provider.
     */
    Provider<ProxyDBSystem> proxyDBSystemProvider;

    Provider<ServerDBLoader> serverDBLoaderProvider;

    Provider<AddressAllowList> addressAllowListProvider;

    Provider<ApplicationDependencyManager> applicationDependencyManagerProvider;

    Provider<IpAllowListMatcher> ipAllowListMatcherProvider;

    Provider<AllowedIpList> allowedIpListProvider;

    /**
     * Placeholder for the web addresses, set in initialize9. It is needed early by the webserver
     * log messages, bundle address correction, locale resolver and response factory, while
     * Addresses itself needs the webserver provider, which is filled much later.
     */
    Provider<Addresses> addressesProvider;

    Provider<WebserverLogMessages> webserverLogMessagesProvider;

    Provider<WebserverConfiguration> webserverConfigurationProvider;

    Provider<LegacyJettySSLContextLoader> legacyJettySSLContextLoaderProvider;

    /**
     * Placeholder for the cookie store, set right after its cleanup task is wired: the task needs
     * the store and the store needs the task, so both end up holding the one scoped instance of
     * the other.
     */
    Provider<ActiveCookieStore> activeCookieStoreProvider;

    Provider<ActiveCookieExpiryCleanupTask> activeCookieExpiryCleanupTaskProvider;

    Provider<AuthenticationExtractor> authenticationExtractorProvider;

    Provider<PublicHtmlFiles> publicHtmlFilesProvider;

    Provider<Theme> themeProvider;

    /**
     * Placeholder for the proxy's server info, set in initialize9 after Addresses, because
     * BungeeServerInfo needs the addresses and the database server loader; many datapoints,
     * creators, resolvers and commands receive the placeholder before that point.
     */
    Provider<BungeeServerInfo> bungeeServerInfoProvider;

    Provider<BundleAddressCorrection> bundleAddressCorrectionProvider;

    Provider<PageFactory> pageFactoryProvider;

    Provider<ResponseFactory> responseFactoryProvider;

    Provider<ResolverSvc> resolverSvcProvider;

    /**
     * Placeholder for the WebServer, set in initialize9 from the Jetty webserver. The root, login
     * and register page resolvers, the who-am-I resolver and the response resolver take it, yet
     * the Jetty webserver itself needs the response resolver, which closes a loop.
     */
    Provider<WebServer> provideWebserverProvider;

    Provider<QueryPageResolver> queryPageResolverProvider;

    Provider<PlayersPageResolver> playersPageResolverProvider;

    Provider<UUIDUtility> uUIDUtilityProvider;

    Provider<PlayerPageResolver> playerPageResolverProvider;

    Provider<ServerPageResolver> serverPageResolverProvider;

    Provider<RootPageResolver> rootPageResolverProvider;

    Provider<Identifiers> identifiersProvider;

    Provider<JSONFileStorage> jSONFileStorageProvider;

    Provider<JSONStorage> provideJSONStorageProvider;

    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

    Provider<BarGraphFactory> barGraphFactoryProvider;

    Provider<CalendarFactory> calendarFactoryProvider;

    Provider<LineGraphFactory> lineGraphFactoryProvider;

    Provider<PieGraphFactory> pieGraphFactoryProvider;

    Provider<StackGraphFactory> stackGraphFactoryProvider;

    Provider<Gson> provideGsonProvider;

    Provider<SpecialGraphFactory> specialGraphFactoryProvider;

    Provider<Graphs> graphsProvider;

    Provider<JSONFactory> jSONFactoryProvider;

    Provider<GraphJSONCreator> graphJSONCreatorProvider;

    Provider<GraphsJSONResolver> graphsJSONResolverProvider;

    Provider<Playtime> playtimeProvider;

    Provider<AfkTime> afkTimeProvider;

    Provider<AfkTimePercentage> afkTimePercentageProvider;

    Provider<ServerOccupied> serverOccupiedProvider;

    Provider<WorldTimesForFilter> worldTimesForFilterProvider;

    Provider<WorldPie> worldPieProvider;

    Provider<MostActiveGameMode> mostActiveGameModeProvider;

    Provider<MostActiveWorld> mostActiveWorldProvider;

    Provider<ServerPlaytimeForFilter> serverPlaytimeForFilterProvider;

    Provider<ServerPie> serverPieProvider;

    Provider<UniquePlayersCount> uniquePlayersCountProvider;

    Provider<NewPlayers> newPlayersProvider;

    Provider<RegularPlayers> regularPlayersProvider;

    Provider<SessionCount> sessionCountProvider;

    Provider<SessionLengthAverage> sessionLengthAverageProvider;

    Provider<Deaths> deathsProvider;

    Provider<PlaytimePerPlayerAverage> playtimePerPlayerAverageProvider;

    Provider<BungeeSensor> bungeeSensorProvider;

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
     * A SetFactory rather than a scoped provider: each get() builds a new set by calling every
     * datapoint provider. Because those element providers are scoped, repeated sets still contain
     * the same datapoint objects.
     */
    Provider<Set<Datapoint<?>>> setOfDatapointOfObjectProvider;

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
     * Set of the twelve filters offered to queries, rebuilt on each get() from scoped element
     * providers; AllPlayersFilter is bound on its own and is not a member.
     */
    Provider<Set<Filter>> setOfFilterProvider;

    Provider<AllPlayersFilter> allPlayersFilterProvider;

    Provider<PluginGroupsFilter.PluginGroupsFilterQuery> pluginGroupsFilterQueryProvider;

    Provider<QueryFilters> queryFiltersProvider;

    Provider<FiltersJSONResolver> filtersJSONResolverProvider;

    Provider<QueryJSONResolver> queryJSONResolverProvider;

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

    Provider<ResponseResolver> responseResolverProvider;

    Provider<AccessLogBatchTask> accessLogBatchTaskProvider;

    Provider<AccessLogger> accessLoggerProvider;

    Provider<RequestHandler> requestHandlerProvider;

    Provider<JettyRequestHandler> jettyRequestHandlerProvider;

    Provider<JettyWebserver> jettyWebserverProvider;

    Provider<MySQLDB> mySQLDBProvider;

    /**
     * Provides a SQLiteDB.Factory, a nested factory type, not a database instance; the database
     * system and the database commands both receive this one scoped factory.
     */
    Provider<SQLiteDB.Factory> factoryProvider;

    Provider<TabCompleteCache> tabCompleteCacheProvider;

    /**
     * Unscoped provider for the module's importer collection; it is the single collection
     * contribution to the importer set below and is called again whenever that set is built.
     */
    Provider<Set<Importer>> emptyImporterSetProvider;

    /**
     * Importer set made only from the collection provider above, with no individually bound
     * importers.
     */
    Provider<Set<Importer>> setOfImporterProvider;

    Provider<ImportSystem> importSystemProvider;

    Provider<LinkCommands> linkCommandsProvider;

    Provider<RegistrationCommands> registrationCommandsProvider;

    Provider<Status> statusProvider;

    Provider<PluginStatusCommands> pluginStatusCommandsProvider;

    Provider<QuerySvc> querySvcProvider;

    Provider<DatabaseCommands> databaseCommandsProvider;

    Provider<PlayerJSONExporter> playerJSONExporterProvider;

    Provider<PlayerPageExporter> playerPageExporterProvider;

    Provider<PlayersPageExporter> playersPageExporterProvider;

    Provider<ServerPageExporter> serverPageExporterProvider;

    Provider<NetworkPageExporter> networkPageExporterProvider;

    Provider<ReactExporter> reactExporterProvider;

    Provider<Exporter> exporterProvider;

    Provider<DataUtilityCommands> dataUtilityCommandsProvider;

    Provider<PlanCommand> planCommandProvider;

    Provider<ConfigUpdater> configUpdaterProvider;

    Provider<ProxyConfigSystem> proxyConfigSystemProvider;

    Provider<SessionCache> sessionCacheProvider;

    Provider<NicknameCache> nicknameCacheProvider;

    Provider<GeoLite2Geolocator> geoLite2GeolocatorProvider;

    Provider<GeolocationCache> geolocationCacheProvider;

    Provider<CacheSystem> cacheSystemProvider;

    Provider<Listeners> provideListenersProvider;

    Provider<JoinAddressValidator> joinAddressValidatorProvider;

    Provider<ComponentSvc> componentSvcProvider;

    Provider<Predicate<String>> provideExtensionEnabledConfigCheckProvider;

    Provider<ExtensionRegister> extensionRegisterProvider;

    Provider<ExtensionSvc> extensionSvcProvider;

    Provider<PlayerGatheringTasks> playerGatheringTasksProvider;

    Provider<PlayerExtensionDataUpdateTask.Factory> playerExtensionDataUpdateTaskFactoryProvider;

    Provider<PlayerJoinEventConsumer> playerJoinEventConsumerProvider;

    Provider<JoinAddressCache> joinAddressCacheProvider;

    Provider<PlayerLeaveEventConsumer> playerLeaveEventConsumerProvider;

    Provider<PlayerSwitchServerEventConsumer> playerSwitchServerEventConsumerProvider;

    Provider<PlayerOnlineListener> playerOnlineListenerProvider;

    Provider<BungeeListenerSystem> bungeeListenerSystemProvider;

    Provider<SystemUsageBuffer> systemUsageBufferProvider;

    Provider<ProxyTPSCounter> proxyTPSCounterProvider;

    Provider<BungeePingCounter> bungeePingCounterProvider;

    Provider<ExtensionServerDataUpdater> extensionServerDataUpdaterProvider;

    Provider<LogsFolderCleanTask> logsFolderCleanTaskProvider;

    Provider<DBCleanTask> dBCleanTaskProvider;

    /**
     * The nested task types of SystemUsageBuffer and JSONFileStorage get their own scoped
     * providers, which lets them appear in the task set as single instances next to their outer
     * objects.
     */
    Provider<SystemUsageBuffer.RamAndCpuTask> ramAndCpuTaskProvider;

    Provider<SystemUsageBuffer.DiskTask> diskTaskProvider;

    Provider<JSONFileStorage.CleanTask> cleanTaskProvider;

    Provider<OldDependencyCacheDeletionTask> oldDependencyCacheDeletionTaskProvider;

    Provider<ResourceWriteTask> resourceWriteTaskProvider;

    Provider<InstalledPluginGatheringTask> installedPluginGatheringTaskProvider;

    /**
     * Set of the fourteen periodic tasks handed to TaskSystem, rebuilt on each get() from scoped
     * task providers, so every task in it is the same instance that other services were given.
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

    Provider<ApiServices> apiServicesProvider;

    Provider<PlanAPI.PlanAPIHolder> planAPIHolderProvider;

    Provider<GatheringUtilities> gatheringUtilitiesProvider;

    /**
     * Root of the graph; assigned last in initialize11, because PlanSystem takes providers for the
     * config system, database, caches, listeners, tasks, webserver, export and API services wired
     * in the earlier steps.
     */
    Provider<PlanSystem> planSystemProvider;

    /**
     * Takes the four modules and the two builder inputs, then runs the eleven wiring steps. The
     * constructor creates and links providers only; no application object is built, so it does not
     * touch files, configuration or the database.
     */
    PlanBungeeComponentImpl(BungeeCommandModule bungeeCommandModuleParam,
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        BungeeServerPropertiesModule bungeeServerPropertiesModuleParam, PlanBungee planParam,
        PlatformAbstractionLayer abstractionLayerParam) {

      // The steps run strictly in this order: later steps read fields assigned by earlier ones,
      // and the set builders capture field values at the moment they are called. A field still
      // null when a later factory reads it would be stored as null and fail only at the first
      // get().
      initialize(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize2(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize3(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize4(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize5(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize6(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize7(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize8(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize9(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      initialize10(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // After this last step every field is assigned and every DelegateFactory has its delegate,
      // so get() on any provider can succeed; before that, a get() on a placeholder whose delegate
      // is not yet set throws an IllegalStateException.
      initialize11(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
    }

    /**
     * First wiring step: platform-derived objects (plugin information, data folder, jar stream
     * function, logger, version string, runnable factory) and the tightly knotted core of plugin
     * files, config, locale, formatters, error logging and processing. Four placeholders are both
     * created and filled inside this method, each filled after the factories that depend on it
     * have taken it.
     */
    private void initialize(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.provideMainCommandNameProvider = BungeeCommandModule_ProvideMainCommandNameFactory.create(bungeeCommandModuleParam);
      this.abstractionLayerProvider = InstanceFactory.create(abstractionLayerParam);
      // DoubleCheck makes the plugin information a lazy singleton: the platform module creates it
      // on the first get() and it is reused afterwards, so the data folder, jar stream function
      // and current version string all read the same object.
      this.providePluginInformationProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvidePluginInformationFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.provideDataFolderProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideDataFolderFactory.create(systemObjectProvidingModuleParam, providePluginInformationProvider));
      this.provideJarStreamFunctionProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideJarStreamFunctionFactory.create(systemObjectProvidingModuleParam, providePluginInformationProvider));
      this.planFilesProvider = new DelegateFactory<>();
      // Receives the still-empty planFiles placeholder; that is allowed because nothing calls
      // get() during wiring, and by the time anything asks for AssetVersions the placeholder has
      // its delegate.
      this.assetVersionsProvider = DoubleCheck.provider(AssetVersions_Factory.create(planFilesProvider));
      // Fills the placeholder with the scoped PlanFiles provider. setDelegate may run only once
      // per placeholder: a second call throws, and a get() before this call throws as well.
      DelegateFactory.setDelegate(planFilesProvider, DoubleCheck.provider(PlanFiles_Factory.create(provideDataFolderProvider, provideJarStreamFunctionProvider, assetVersionsProvider)));
      this.planConfigProvider = new DelegateFactory<>();
      this.provideLocaleProvider = new DelegateFactory<>();
      // Formatters are wired against both the config and locale placeholders; the locale one is
      // filled only on the last line of this method, the config one three lines before it.
      this.formattersProvider = DoubleCheck.provider(Formatters_Factory.create(planConfigProvider, provideLocaleProvider));
      // Logger, version string and runnable factory each come from the platform module and are
      // scoped, so every subsystem logs through and schedules with the same objects.
      this.providePluginLoggerProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvidePluginLoggerFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.planProvider = InstanceFactory.create(planParam);
      // Server properties come from the plugin instance plus the config placeholder; since the
      // config is filled further down, this provider is usable only after construction.
      this.provideServerPropertiesProvider = DoubleCheck.provider(BungeeServerPropertiesModule_ProvideServerPropertiesFactory.create(bungeeServerPropertiesModuleParam, planProvider, planConfigProvider));
      this.provideCurrentVersionProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideCurrentVersionFactory.create(platformAbstractionLayerModuleParam, providePluginInformationProvider));
      this.provideRunnableFactoryProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideRunnableFactoryFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.provideErrorLoggerProvider = new DelegateFactory<>();
      // The version checker is wired with the locale, config and error-logger placeholders; it is
      // later read by the plugin error logger, page factory, plugin status commands, version
      // resolver and PlanSystem.
      this.versionCheckerProvider = DoubleCheck.provider(VersionChecker_Factory.create(provideCurrentVersionProvider, provideLocaleProvider, planConfigProvider, providePluginLoggerProvider, provideRunnableFactoryProvider, provideErrorLoggerProvider));
      // The raw Provider cast passes the PlanBungee provider where the factory's parameter is
      // declared with a different type argument; the cast affects only compile-time checking, and
      // the object handed over at runtime is the same PlanBungee instance.
      this.pluginErrorLoggerProvider = DoubleCheck.provider(PluginErrorLogger_Factory.create((Provider) planProvider, providePluginLoggerProvider, planFilesProvider, provideServerPropertiesProvider, versionCheckerProvider, formattersProvider));
      // Resolves the error-logger placeholder through the module's provider method, which receives
      // the plugin error logger; the result is scoped, so every class that reports errors shares
      // one instance.
      DelegateFactory.setDelegate(provideErrorLoggerProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideErrorLoggerFactory.create(systemObjectProvidingModuleParam, pluginErrorLoggerProvider)));
      // Processing is wired with the locale and error-logger placeholders; world alias settings on
      // the next line, the server loaders, cookie store and event consumers all depend on this
      // single instance.
      this.processingProvider = DoubleCheck.provider(Processing_Factory.create(provideLocaleProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.worldAliasSettingsProvider = DoubleCheck.provider(WorldAliasSettings_Factory.create(planConfigProvider, provideLocaleProvider, formattersProvider, processingProvider, provideErrorLoggerProvider));
      // Closes the config loop: PlanConfig needs world alias settings, which need the config
      // placeholder, the formatters and processing. Once set, all of them reach the same
      // PlanConfig.
      DelegateFactory.setDelegate(planConfigProvider, DoubleCheck.provider(PlanConfig_Factory.create(planFilesProvider, worldAliasSettingsProvider, providePluginLoggerProvider)));
      // The locale system reads files, config and asset versions; it is itself scoped and, through
      // the line below, also the source of the active Locale.
      this.localeSystemProvider = DoubleCheck.provider(LocaleSystem_Factory.create(planFilesProvider, planConfigProvider, assetVersionsProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // The active Locale is obtained by the module from the locale system, so the Locale
      // singleton can only come into being after the locale system exists.
      DelegateFactory.setDelegate(provideLocaleProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideLocaleFactory.create(systemObjectProvidingModuleParam, localeSystemProvider)));
    }

    /**
     * Second step: command confirmation, server loaders, IP allow-listing, webserver configuration
     * and logging, cookie handling, theme and the page and response factories. It opens four
     * placeholders (database system, addresses, server info, webserver) that stay empty until
     * initialize9, and closes the cookie-store loop.
     */
    private void initialize2(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // The color scheme is read from the plugin instance through a raw cast; as elsewhere, the
      // cast changes only the declared type argument, not the object.
      this.provideColorSchemeProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideColorSchemeFactory.create(platformAbstractionLayerModuleParam, (Provider) planProvider));
      // Confirmation uses the unscoped command name provider, the color scheme and the locale; the
      // registration commands, database commands and main command share this one Confirmation.
      this.confirmationProvider = DoubleCheck.provider(Confirmation_Factory.create(provideMainCommandNameProvider, provideColorSchemeProvider, provideLocaleProvider));
      this.serverFileLoaderProvider = DoubleCheck.provider(ServerFileLoader_Factory.create(provideCurrentVersionProvider, planFilesProvider, planConfigProvider));
      this.proxyDBSystemProvider = new DelegateFactory<>();
      // The database-backed server loader needs the proxy database system, which in turn needs
      // server info built from this loader, so it receives the placeholder opened one line above.
      this.serverDBLoaderProvider = DoubleCheck.provider(ServerDBLoader_Factory.create((Provider) proxyDBSystemProvider));
      // The address allow list reads only the config; besides feeding the matcher, it is one of
      // the fourteen members of the task set, as the same scoped instance.
      this.addressAllowListProvider = DoubleCheck.provider(AddressAllowList_Factory.create(planConfigProvider));
      this.applicationDependencyManagerProvider = DoubleCheck.provider(SystemObjectProvidingModule_ApplicationDependencyManagerFactory.create(systemObjectProvidingModuleParam, provideDataFolderProvider));
      // The IP allow-list matcher combines the logger, plugin files, the allow list and the
      // dependency manager, the last of which is built from the data folder on the line above.
      this.ipAllowListMatcherProvider = DoubleCheck.provider(IpAllowListMatcher_Factory.create(providePluginLoggerProvider, planFilesProvider, addressAllowListProvider, applicationDependencyManagerProvider));
      // AllowedIpList pairs the config with the matcher; the webserver configuration two lines
      // below is its consumer here.
      this.allowedIpListProvider = DoubleCheck.provider(AllowedIpList_Factory.create(planConfigProvider, ipAllowListMatcherProvider));
      this.addressesProvider = new DelegateFactory<>();
      // Log messages for the webserver reference the addresses placeholder, which cannot be filled
      // until the webserver provider exists.
      this.webserverLogMessagesProvider = DoubleCheck.provider(WebserverLogMessages_Factory.create(formattersProvider, providePluginLoggerProvider, provideErrorLoggerProvider, provideLocaleProvider, addressesProvider));
      // Webserver configuration gathers files, config, the allowed IP list and the log messages;
      // request handling, access logging, the response resolver and Jetty all read this one scoped
      // object.
      this.webserverConfigurationProvider = DoubleCheck.provider(WebserverConfiguration_Factory.create(planFilesProvider, planConfigProvider, allowedIpListProvider, webserverLogMessagesProvider));
      this.legacyJettySSLContextLoaderProvider = DoubleCheck.provider(LegacyJettySSLContextLoader_Factory.create(provideLocaleProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.activeCookieStoreProvider = new DelegateFactory<>();
      // The cleanup task receives the store placeholder; the next line fills it with a store that
      // receives this same task, so each side resolves to the one scoped instance of the other.
      // The task is also a member of the task set.
      this.activeCookieExpiryCleanupTaskProvider = DoubleCheck.provider(ActiveCookieExpiryCleanupTask_Factory.create(planConfigProvider, activeCookieStoreProvider, formattersProvider, providePluginLoggerProvider));
      DelegateFactory.setDelegate(activeCookieStoreProvider, DoubleCheck.provider(ActiveCookieStore_Factory.create(activeCookieExpiryCleanupTaskProvider, planConfigProvider, (Provider) proxyDBSystemProvider, processingProvider, providePluginLoggerProvider)));
      // Authentication is extracted through the cookie store; the Jetty request handler in
      // initialize9 is its consumer.
      this.authenticationExtractorProvider = DoubleCheck.provider(AuthenticationExtractor_Factory.create(activeCookieStoreProvider));
      // Public HTML files depend only on the config and are shared by the page factory, response
      // factory, web server system, delivery utilities and resource service.
      this.publicHtmlFilesProvider = DoubleCheck.provider(PublicHtmlFiles_Factory.create(planConfigProvider));
      // Theme reads files and config; the page factory, pie and stack graph factories, player JSON
      // creator, graph JSON creator, metadata resolver and config system all receive this
      // instance.
      this.themeProvider = DoubleCheck.provider(Theme_Factory.create(planFilesProvider, planConfigProvider, providePluginLoggerProvider));
      this.bungeeServerInfoProvider = new DelegateFactory<>();
      this.bundleAddressCorrectionProvider = DoubleCheck.provider(BundleAddressCorrection_Factory.create(planConfigProvider, addressesProvider));
      // The page factory already needs server info, still only a placeholder, through a raw cast,
      // together with the version checker, files, theme and bundle address correction.
      this.pageFactoryProvider = DoubleCheck.provider(PageFactory_Factory.create(versionCheckerProvider, planFilesProvider, publicHtmlFilesProvider, themeProvider, (Provider) bungeeServerInfoProvider, bundleAddressCorrectionProvider));
      // The response factory is a central dependency: most page resolvers, the theme resolvers,
      // the player JSON exporter and the request handler take it, and it already needs the
      // database, addresses and page factory placeholders or providers.
      this.responseFactoryProvider = DoubleCheck.provider(ResponseFactory_Factory.create(planFilesProvider, planConfigProvider, publicHtmlFilesProvider, pageFactoryProvider, provideLocaleProvider, (Provider) proxyDBSystemProvider, formattersProvider, addressesProvider, bundleAddressCorrectionProvider));
      // ResolverSvc is handed both to the response resolver and, later, to ApiServices, so both
      // see the same registrations.
      this.resolverSvcProvider = DoubleCheck.provider(ResolverSvc_Factory.create(planConfigProvider, providePluginLoggerProvider, (Provider) proxyDBSystemProvider));
      // Opens the webserver placeholder used by several resolvers in the next steps; it is filled
      // in initialize9 once the Jetty webserver, which needs those resolvers, has been wired.
      this.provideWebserverProvider = new DelegateFactory<>();
    }

    /**
     * Third step: page resolvers, identifiers, JSON caching, uptime, the graph factories with
     * their Graphs aggregate, the JSON factory, the graph JSON creator and resolver, and the first
     * three datapoints.
     */
    private void initialize3(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // Not scoped: a new QueryPageResolver is made on each get(), while its neighbours are
      // singletons; the response resolver is its only consumer here.
      this.queryPageResolverProvider = QueryPageResolver_Factory.create(responseFactoryProvider);
      this.playersPageResolverProvider = DoubleCheck.provider(PlayersPageResolver_Factory.create(responseFactoryProvider));
      this.uUIDUtilityProvider = DoubleCheck.provider(UUIDUtility_Factory.create((Provider) proxyDBSystemProvider, provideErrorLoggerProvider));
      this.playerPageResolverProvider = DoubleCheck.provider(PlayerPageResolver_Factory.create(planConfigProvider, responseFactoryProvider, uUIDUtilityProvider));
      this.serverPageResolverProvider = DoubleCheck.provider(ServerPageResolver_Factory.create(responseFactoryProvider, (Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      // The root page resolver reads the webserver placeholder and server info placeholder, both
      // still unset at this point.
      this.rootPageResolverProvider = DoubleCheck.provider(RootPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider, (Provider) bungeeServerInfoProvider));
      // Identifiers resolve ids through the database placeholder and the UUID utility; most JSON
      // resolvers and several commands take this instance.
      this.identifiersProvider = DoubleCheck.provider(Identifiers_Factory.create((Provider) proxyDBSystemProvider, uUIDUtilityProvider));
      this.jSONFileStorageProvider = DoubleCheck.provider(JSONFileStorage_Factory.create(planFilesProvider, formattersProvider, providePluginLoggerProvider));
      // The JSONStorage shared by the async resolver service, the query resolver and the cache
      // system comes from a module method given the config and the file-backed storage; the file
      // storage is also used directly by its clean task.
      this.provideJSONStorageProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideJSONStorageFactory.create(systemObjectProvidingModuleParam, planConfigProvider, jSONFileStorageProvider));
      // The async resolver service combines config, formatters, processing and the shared
      // JSONStorage; most of the player and server JSON resolvers take it.
      this.asyncJSONResolverServiceProvider = DoubleCheck.provider(AsyncJSONResolverService_Factory.create(planConfigProvider, formattersProvider, processingProvider, provideJSONStorageProvider));
      // Uptime is calculated from server info and the database, both still placeholders at this
      // point.
      this.serverUptimeCalculatorProvider = DoubleCheck.provider(ServerUptimeCalculator_Factory.create((Provider) bungeeServerInfoProvider, (Provider) proxyDBSystemProvider));
      // Bar graphs need no dependencies, so the factory takes no providers; DoubleCheck still
      // keeps a single instance.
      this.barGraphFactoryProvider = DoubleCheck.provider(BarGraphFactory_Factory.create());
      this.calendarFactoryProvider = DoubleCheck.provider(CalendarFactory_Factory.create(planConfigProvider, formattersProvider));
      this.lineGraphFactoryProvider = DoubleCheck.provider(LineGraphFactory_Factory.create(planConfigProvider));
      this.pieGraphFactoryProvider = DoubleCheck.provider(PieGraphFactory_Factory.create(planConfigProvider, provideLocaleProvider, themeProvider));
      this.stackGraphFactoryProvider = DoubleCheck.provider(StackGraphFactory_Factory.create(themeProvider));
      this.provideGsonProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideGsonFactory.create(systemObjectProvidingModuleParam));
      // Only the special graph factory among the graph factories needs Gson and the error logger;
      // the scoped Gson from the module is also shared by the query, network performance and theme
      // save resolvers.
      this.specialGraphFactoryProvider = DoubleCheck.provider(SpecialGraphFactory_Factory.create(planFilesProvider, planConfigProvider, provideGsonProvider, provideErrorLoggerProvider));
      // Graphs bundles the six graph factories into one object; the JSON factory, graph JSON
      // creator, player JSON creator, filters resolver and delivery utilities all receive this
      // same bundle.
      this.graphsProvider = DoubleCheck.provider(Graphs_Factory.create(barGraphFactoryProvider, calendarFactoryProvider, lineGraphFactoryProvider, pieGraphFactoryProvider, stackGraphFactoryProvider, specialGraphFactoryProvider));
      // The JSON factory ties config, locale, database, server info, uptime, graphs and formatters
      // together; it is shared by many JSON resolvers wired in the following steps.
      this.jSONFactoryProvider = DoubleCheck.provider(JSONFactory_Factory.create(planConfigProvider, providePluginLoggerProvider, provideLocaleProvider, (Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider, serverUptimeCalculatorProvider, graphsProvider, formattersProvider));
      // The graph JSON creator is used by the graphs resolver, the query resolver and the delivery
      // utilities.
      this.graphJSONCreatorProvider = DoubleCheck.provider(GraphJSONCreator_Factory.create(planConfigProvider, themeProvider, (Provider) proxyDBSystemProvider, graphsProvider));
      this.graphsJSONResolverProvider = DoubleCheck.provider(GraphsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, graphJSONCreatorProvider, providePluginLoggerProvider, provideLocaleProvider));
      // First datapoint providers; together with those in the next two steps they form the 46
      // members of the datapoint set.
      this.playtimeProvider = DoubleCheck.provider(Playtime_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      this.afkTimeProvider = DoubleCheck.provider(AfkTime_Factory.create((Provider) proxyDBSystemProvider));
      this.afkTimePercentageProvider = DoubleCheck.provider(AfkTimePercentage_Factory.create((Provider) proxyDBSystemProvider));
    }

    /**
     * Fourth step: datapoints covering world and server playtime, player counts, sessions, deaths
     * and kills, the proxy sensor and the first performance figures.
     */
    private void initialize4(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.serverOccupiedProvider = DoubleCheck.provider(ServerOccupied_Factory.create((Provider) proxyDBSystemProvider));
      // World times for a filter are not a set member themselves; the world pie and both
      // most-active datapoints read them, and scoping means those three share one instance.
      this.worldTimesForFilterProvider = DoubleCheck.provider(WorldTimesForFilter_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      this.worldPieProvider = DoubleCheck.provider(WorldPie_Factory.create(worldTimesForFilterProvider, pieGraphFactoryProvider));
      this.mostActiveGameModeProvider = DoubleCheck.provider(MostActiveGameMode_Factory.create(worldTimesForFilterProvider));
      this.mostActiveWorldProvider = DoubleCheck.provider(MostActiveWorld_Factory.create(worldTimesForFilterProvider));
      // Likewise feeds only the server pie and stays outside the datapoint set.
      this.serverPlaytimeForFilterProvider = DoubleCheck.provider(ServerPlaytimeForFilter_Factory.create((Provider) proxyDBSystemProvider));
      this.serverPieProvider = DoubleCheck.provider(ServerPie_Factory.create(serverPlaytimeForFilterProvider, pieGraphFactoryProvider));
      this.uniquePlayersCountProvider = DoubleCheck.provider(UniquePlayersCount_Factory.create((Provider) proxyDBSystemProvider));
      this.newPlayersProvider = DoubleCheck.provider(NewPlayers_Factory.create((Provider) proxyDBSystemProvider));
      this.regularPlayersProvider = DoubleCheck.provider(RegularPlayers_Factory.create((Provider) proxyDBSystemProvider, planConfigProvider));
      this.sessionCountProvider = DoubleCheck.provider(SessionCount_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      this.sessionLengthAverageProvider = DoubleCheck.provider(SessionLengthAverage_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      this.deathsProvider = DoubleCheck.provider(Deaths_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      this.playtimePerPlayerAverageProvider = DoubleCheck.provider(PlaytimePerPlayerAverage_Factory.create((Provider) proxyDBSystemProvider));
      // The sensor is built from the plugin instance without a cast and supplies the peak and
      // current player datapoints, overview creators, tab completion, network metadata, the TPS
      // counter and plugin gathering.
      this.bungeeSensorProvider = DoubleCheck.provider(BungeeSensor_Factory.create(planProvider));
      this.playersOnlinePeakProvider = DoubleCheck.provider(PlayersOnlinePeak_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeSensorProvider));
      this.playersOnlineCurrentProvider = DoubleCheck.provider(PlayersOnlineCurrent_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider, (Provider) bungeeSensorProvider));
      this.uptimeCurrentProvider = DoubleCheck.provider(UptimeCurrent_Factory.create((Provider) bungeeServerInfoProvider, serverUptimeCalculatorProvider));
      this.uptimeProvider = DoubleCheck.provider(Uptime_Factory.create((Provider) proxyDBSystemProvider));
      this.mobKillsProvider = DoubleCheck.provider(MobKills_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      this.playerKillsProvider = DoubleCheck.provider(PlayerKills_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      this.tPSAverageProvider = DoubleCheck.provider(TPSAverage_Factory.create((Provider) proxyDBSystemProvider));
      this.diskMaxProvider = DoubleCheck.provider(DiskMax_Factory.create((Provider) proxyDBSystemProvider));
      this.diskMinProvider = DoubleCheck.provider(DiskMin_Factory.create((Provider) proxyDBSystemProvider));
      this.cPUAverageProvider = DoubleCheck.provider(CPUAverage_Factory.create((Provider) proxyDBSystemProvider));
    }

    /**
     * Fifth step: remaining performance and activity datapoints, then the datapoint set, the store
     * over it and two JSON resolvers.
     */
    private void initialize5(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.cPUImpactPerPlayerProvider = DoubleCheck.provider(CPUImpactPerPlayer_Factory.create((Provider) proxyDBSystemProvider));
      this.mSPTAverageProvider = DoubleCheck.provider(MSPTAverage_Factory.create((Provider) proxyDBSystemProvider));
      this.mSPTJitterAverageProvider = DoubleCheck.provider(MSPTJitterAverage_Factory.create((Provider) proxyDBSystemProvider));
      this.mSPTJitterMaxProvider = DoubleCheck.provider(MSPTJitterMax_Factory.create((Provider) proxyDBSystemProvider));
      this.mSPTImpactPerPlayerProvider = DoubleCheck.provider(MSPTImpactPerPlayer_Factory.create((Provider) proxyDBSystemProvider));
      this.mSPTImpactPerChunkProvider = DoubleCheck.provider(MSPTImpactPerChunk_Factory.create((Provider) proxyDBSystemProvider));
      this.playersOnlineAverageProvider = DoubleCheck.provider(PlayersOnlineAverage_Factory.create((Provider) proxyDBSystemProvider));
      this.rAMAverageProvider = DoubleCheck.provider(RAMAverage_Factory.create((Provider) proxyDBSystemProvider));
      this.entitiesAverageProvider = DoubleCheck.provider(EntitiesAverage_Factory.create((Provider) proxyDBSystemProvider));
      this.entitiesPerChunkProvider = DoubleCheck.provider(EntitiesPerChunk_Factory.create((Provider) proxyDBSystemProvider));
      this.chunksAverageProvider = DoubleCheck.provider(ChunksAverage_Factory.create((Provider) proxyDBSystemProvider));
      this.chunksPerPlayerProvider = DoubleCheck.provider(ChunksPerPlayer_Factory.create((Provider) proxyDBSystemProvider));
      // Per-day averages, retention-neighbouring figures and the low-TPS figures below also read
      // the config, in addition to the database placeholder.
      this.uniquePlayersPerDayAverageProvider = DoubleCheck.provider(UniquePlayersPerDayAverage_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.newPlayerRetentionProvider = DoubleCheck.provider(NewPlayerRetention_Factory.create((Provider) proxyDBSystemProvider));
      this.tPSLowSpikesProvider = DoubleCheck.provider(TPSLowSpikes_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.downtimeProvider = DoubleCheck.provider(Downtime_Factory.create((Provider) proxyDBSystemProvider));
      this.newPlayersPerDayAverageProvider = DoubleCheck.provider(NewPlayersPerDayAverage_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.playtimePerDayAverageProvider = DoubleCheck.provider(PlaytimePerDayAverage_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.mSPTAverageWithLowTPSProvider = DoubleCheck.provider(MSPTAverageWithLowTPS_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.mSPTMax95thWithLowTPSProvider = DoubleCheck.provider(MSPTMax95thWithLowTPS_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.mSPTMax95thProvider = DoubleCheck.provider(MSPTMax95th_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      // The set builder reads all 46 datapoint fields right now, so it must run after the last
      // datapoint assignment above; moving it earlier would capture a null field and fail when the
      // set is first built.
      this.setOfDatapointOfObjectProvider = setOfDatapointOfObjectBuilder(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // DatapointStore is scoped, so the datapoint set is built once for it; the sessions and
      // data-point resolvers and both player event consumers share this store.
      this.datapointStoreProvider = DoubleCheck.provider(DatapointStore_Factory.create(setOfDatapointOfObjectProvider));
      // The sessions resolver reads the datapoint store, as does the data-point resolver wired in
      // initialize7.
      this.sessionsJSONResolverProvider = DoubleCheck.provider(SessionsJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider, datapointStoreProvider, formattersProvider));
      this.playersJSONResolverProvider = DoubleCheck.provider(PlayersJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, providePluginLoggerProvider, provideLocaleProvider));
    }

    /**
     * Sixth step: table, overview and PvP JSON creators, errors and locale resolvers, player JSON,
     * the network-wide resolvers, and the first eight query filters.
     */
    private void initialize6(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.playersTableJSONResolverProvider = DoubleCheck.provider(PlayersTableJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      // Server overview pulls in the sensor and uptime calculator in addition to the database and
      // server info placeholders.
      this.serverOverviewJSONCreatorProvider = DoubleCheck.provider(ServerOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider, (Provider) bungeeSensorProvider, providePluginLoggerProvider, provideLocaleProvider, serverUptimeCalculatorProvider, formattersProvider));
      this.onlineActivityOverviewJSONCreatorProvider = DoubleCheck.provider(OnlineActivityOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider));
      this.sessionsOverviewJSONCreatorProvider = DoubleCheck.provider(SessionsOverviewJSONCreator_Factory.create((Provider) proxyDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
      this.playerKillsJSONResolverProvider = DoubleCheck.provider(PlayerKillsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.pvPPvEJSONCreatorProvider = DoubleCheck.provider(PvPPvEJSONCreator_Factory.create((Provider) proxyDBSystemProvider, formattersProvider));
      this.playerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(PlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider, formattersProvider));
      this.performanceJSONCreatorProvider = DoubleCheck.provider(PerformanceJSONCreator_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider));
      this.errorsJSONResolverProvider = DoubleCheck.provider(ErrorsJSONResolver_Factory.create(planFilesProvider));
      // The locale resolver takes the locale system and the active locale separately, plus files
      // and the addresses placeholder.
      this.localeJSONResolverProvider = DoubleCheck.provider(LocaleJSONResolver_Factory.create(localeSystemProvider, provideLocaleProvider, planFilesProvider, addressesProvider));
      this.playerJSONCreatorProvider = DoubleCheck.provider(PlayerJSONCreator_Factory.create(planConfigProvider, themeProvider, (Provider) proxyDBSystemProvider, formattersProvider, graphsProvider));
      this.playerJSONResolverProvider = DoubleCheck.provider(PlayerJSONResolver_Factory.create(identifiersProvider, playerJSONCreatorProvider));
      this.networkOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider, (Provider) bungeeSensorProvider, serverUptimeCalculatorProvider, formattersProvider, providePluginLoggerProvider, provideLocaleProvider));
      this.networkPlayerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkPlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider, formattersProvider));
      this.networkSessionsOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkSessionsOverviewJSONCreator_Factory.create((Provider) proxyDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
      // Network performance needs Gson in addition to the database, config and formatters.
      this.networkPerformanceJSONResolverProvider = DoubleCheck.provider(NetworkPerformanceJSONResolver_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider, provideGsonProvider));
      // The network resolver aggregates the three network creators and the network performance
      // resolver built just above, together with the async service and JSON factory.
      this.networkJSONResolverProvider = DoubleCheck.provider(NetworkJSONResolver_Factory.create(asyncJSONResolverServiceProvider, jSONFactoryProvider, networkOverviewJSONCreatorProvider, networkPlayerBaseOverviewJSONCreatorProvider, networkSessionsOverviewJSONCreatorProvider, networkPerformanceJSONResolverProvider));
      this.playedBetweenDateRangeFilterProvider = DoubleCheck.provider(PlayedBetweenDateRangeFilter_Factory.create((Provider) proxyDBSystemProvider));
      this.registeredBetweenDateRangeFilterProvider = DoubleCheck.provider(RegisteredBetweenDateRangeFilter_Factory.create((Provider) proxyDBSystemProvider));
      this.operatorsFilterProvider = DoubleCheck.provider(OperatorsFilter_Factory.create((Provider) proxyDBSystemProvider));
      this.bannedFilterProvider = DoubleCheck.provider(BannedFilter_Factory.create((Provider) proxyDBSystemProvider));
      // Both activity-index filters, this one and the on-date variant in initialize7, read the
      // config as well as the database.
      this.activityIndexNowFilterProvider = DoubleCheck.provider(ActivityIndexNowFilter_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.joinAddressFilterProvider = DoubleCheck.provider(JoinAddressFilter_Factory.create((Provider) proxyDBSystemProvider));
      // The geolocation filter reuses the special graph factory wired in initialize3.
      this.geolocationsFilterProvider = DoubleCheck.provider(GeolocationsFilter_Factory.create((Provider) proxyDBSystemProvider, specialGraphFactoryProvider));
      this.pluginBooleanGroupFilterProvider = DoubleCheck.provider(PluginBooleanGroupFilter_Factory.create((Provider) proxyDBSystemProvider));
    }

    /**
     * Seventh step: the last four filters, the filter set and QueryFilters, the filter and query
     * resolvers, version and metadata resolvers, extension, retention, join address, allowlist and
     * theme resolvers.
     */
    private void initialize7(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.playedOnServerFilterProvider = DoubleCheck.provider(PlayedOnServerFilter_Factory.create((Provider) proxyDBSystemProvider));
      this.playedOnDateFilterProvider = DoubleCheck.provider(PlayedOnDateFilter_Factory.create((Provider) proxyDBSystemProvider));
      this.activityIndexOnDateFilterProvider = DoubleCheck.provider(ActivityIndexOnDateFilter_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.lastSeenBetweenDateRangeFilterProvider = DoubleCheck.provider(LastSeenBetweenDateRangeFilter_Factory.create((Provider) proxyDBSystemProvider));
      // Reads the twelve filter fields now, so it comes after the last of them; AllPlayersFilter
      // is assigned only on the next line and is not a set member.
      this.setOfFilterProvider = setOfFilterBuilder(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      this.allPlayersFilterProvider = DoubleCheck.provider(AllPlayersFilter_Factory.create((Provider) proxyDBSystemProvider));
      // The plugin groups filter query is a nested type bound on its own and passed to
      // QueryFilters directly rather than added to the set.
      this.pluginGroupsFilterQueryProvider = DoubleCheck.provider(PluginGroupsFilter_PluginGroupsFilterQuery_Factory.create((Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider));
      // QueryFilters receives the filter set, the all-players filter as a separate argument, the
      // database and the plugin groups query.
      this.queryFiltersProvider = DoubleCheck.provider(QueryFilters_Factory.create(setOfFilterProvider, allPlayersFilterProvider, (Provider) proxyDBSystemProvider, pluginGroupsFilterQueryProvider));
      this.filtersJSONResolverProvider = DoubleCheck.provider(FiltersJSONResolver_Factory.create((Provider) bungeeServerInfoProvider, (Provider) proxyDBSystemProvider, queryFiltersProvider, jSONFactoryProvider, graphsProvider, formattersProvider, provideErrorLoggerProvider));
      // The query resolver draws on QueryFilters as well as JSON storage, the graph JSON creator,
      // locale, formatters and Gson.
      this.queryJSONResolverProvider = DoubleCheck.provider(QueryJSONResolver_Factory.create(queryFiltersProvider, planConfigProvider, (Provider) proxyDBSystemProvider, (Provider) bungeeServerInfoProvider, provideJSONStorageProvider, graphJSONCreatorProvider, provideLocaleProvider, formattersProvider, provideGsonProvider));
      // Unscoped like the query page resolver: a new instance per get(); its only consumer here is
      // the root JSON resolver.
      this.versionJSONResolverProvider = VersionJSONResolver_Factory.create(provideCurrentVersionProvider, versionCheckerProvider);
      // Metadata combines the command name, files, config, theme, server info, asset versions and
      // logger.
      this.metadataJSONResolverProvider = DoubleCheck.provider(MetadataJSONResolver_Factory.create(provideMainCommandNameProvider, planFilesProvider, planConfigProvider, themeProvider, (Provider) bungeeServerInfoProvider, assetVersionsProvider, providePluginLoggerProvider));
      this.networkMetadataJSONResolverProvider = DoubleCheck.provider(NetworkMetadataJSONResolver_Factory.create((Provider) bungeeServerInfoProvider, (Provider) bungeeSensorProvider, (Provider) proxyDBSystemProvider));
      // Reads the webserver placeholder, still unset at this point.
      this.whoAmIJSONResolverProvider = DoubleCheck.provider(WhoAmIJSONResolver_Factory.create(provideWebserverProvider));
      this.serverIdentityJSONResolverProvider = DoubleCheck.provider(ServerIdentityJSONResolver_Factory.create(jSONFactoryProvider));
      this.extensionJSONResolverProvider = DoubleCheck.provider(ExtensionJSONResolver_Factory.create((Provider) proxyDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.retentionJSONResolverProvider = DoubleCheck.provider(RetentionJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.playerJoinAddressJSONResolverProvider = DoubleCheck.provider(PlayerJoinAddressJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.pluginHistoryJSONResolverProvider = DoubleCheck.provider(PluginHistoryJSONResolver_Factory.create((Provider) proxyDBSystemProvider, identifiersProvider));
      this.allowlistJSONResolverProvider = DoubleCheck.provider(AllowlistJSONResolver_Factory.create((Provider) proxyDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.playersOnlineJSONResolverProvider = DoubleCheck.provider(PlayersOnlineJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider));
      // Uses the same DatapointStore as the sessions resolver, together with identifiers and
      // formatters.
      this.dataPointJSONResolverProvider = DoubleCheck.provider(DataPointJSONResolver_Factory.create(identifiersProvider, datapointStoreProvider, formattersProvider));
      this.themeJSONResolverProvider = DoubleCheck.provider(ThemeJSONResolver_Factory.create(responseFactoryProvider));
      this.saveThemeJSONResolverProvider = DoubleCheck.provider(SaveThemeJSONResolver_Factory.create(planFilesProvider, responseFactoryProvider, provideGsonProvider));
      this.deleteThemeJSONResolverProvider = DoubleCheck.provider(DeleteThemeJSONResolver_Factory.create(planFilesProvider, responseFactoryProvider));
    }

    /**
     * Eighth step: preferences and web-group resolvers, the root JSON resolver, the remaining page
     * and auth resolvers, the response resolver, access logging and the request handler.
     */
    private void initialize8(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.preferencesJSONResolverProvider = DoubleCheck.provider(PreferencesJSONResolver_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider));
      this.storePreferencesJSONResolverProvider = DoubleCheck.provider(StorePreferencesJSONResolver_Factory.create((Provider) proxyDBSystemProvider));
      this.webGroupJSONResolverProvider = DoubleCheck.provider(WebGroupJSONResolver_Factory.create((Provider) proxyDBSystemProvider));
      this.webGroupPermissionJSONResolverProvider = DoubleCheck.provider(WebGroupPermissionJSONResolver_Factory.create((Provider) proxyDBSystemProvider));
      this.webPermissionJSONResolverProvider = DoubleCheck.provider(WebPermissionJSONResolver_Factory.create((Provider) proxyDBSystemProvider));
      // Saving or deleting a web group also receives the cookie store, alongside the database.
      this.webGroupSaveJSONResolverProvider = DoubleCheck.provider(WebGroupSaveJSONResolver_Factory.create((Provider) proxyDBSystemProvider, activeCookieStoreProvider));
      this.webGroupDeleteJSONResolverProvider = DoubleCheck.provider(WebGroupDeleteJSONResolver_Factory.create((Provider) proxyDBSystemProvider, activeCookieStoreProvider));
      // The root JSON resolver receives the JSON resolvers and creators built so far as providers,
      // in the order its factory declares them; the four page exporters in initialize9 read from
      // this same instance.
      this.rootJSONResolverProvider = DoubleCheck.provider(RootJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, provideWebserverProvider, graphsJSONResolverProvider, sessionsJSONResolverProvider, playersJSONResolverProvider, playersTableJSONResolverProvider, serverOverviewJSONCreatorProvider, onlineActivityOverviewJSONCreatorProvider, sessionsOverviewJSONCreatorProvider, playerKillsJSONResolverProvider, pvPPvEJSONCreatorProvider, playerBaseOverviewJSONCreatorProvider, performanceJSONCreatorProvider, errorsJSONResolverProvider, localeJSONResolverProvider, playerJSONResolverProvider, networkJSONResolverProvider, filtersJSONResolverProvider, queryJSONResolverProvider, versionJSONResolverProvider, metadataJSONResolverProvider, networkMetadataJSONResolverProvider, whoAmIJSONResolverProvider, serverIdentityJSONResolverProvider, extensionJSONResolverProvider, retentionJSONResolverProvider, playerJoinAddressJSONResolverProvider, pluginHistoryJSONResolverProvider, allowlistJSONResolverProvider, playersOnlineJSONResolverProvider, dataPointJSONResolverProvider, themeJSONResolverProvider, saveThemeJSONResolverProvider, deleteThemeJSONResolverProvider, preferencesJSONResolverProvider, storePreferencesJSONResolverProvider, webGroupJSONResolverProvider, webGroupPermissionJSONResolverProvider, webPermissionJSONResolverProvider, webGroupSaveJSONResolverProvider, webGroupDeleteJSONResolverProvider));
      this.staticResourceResolverProvider = DoubleCheck.provider(StaticResourceResolver_Factory.create(responseFactoryProvider));
      this.themeEditorResolverProvider = DoubleCheck.provider(ThemeEditorResolver_Factory.create(responseFactoryProvider));
      this.publicHtmlResolverProvider = DoubleCheck.provider(PublicHtmlResolver_Factory.create(responseFactoryProvider));
      this.loginPageResolverProvider = DoubleCheck.provider(LoginPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      this.registerPageResolverProvider = DoubleCheck.provider(RegisterPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      // Login and logout both go through the cookie store; login also reads the database
      // placeholder.
      this.loginResolverProvider = DoubleCheck.provider(LoginResolver_Factory.create((Provider) proxyDBSystemProvider, activeCookieStoreProvider));
      this.logoutResolverProvider = DoubleCheck.provider(LogoutResolver_Factory.create(activeCookieStoreProvider));
      // RegistrationBin is shared between the register resolver, the registration commands and the
      // web server system.
      this.registrationBinProvider = DoubleCheck.provider(RegistrationBin_Factory.create((Provider) proxyDBSystemProvider));
      this.registerResolverProvider = DoubleCheck.provider(RegisterResolver_Factory.create((Provider) proxyDBSystemProvider, registrationBinProvider));
      this.errorsPageResolverProvider = DoubleCheck.provider(ErrorsPageResolver_Factory.create(responseFactoryProvider));
      this.swaggerJsonResolverProvider = DoubleCheck.provider(SwaggerJsonResolver_Factory.create(responseFactoryProvider));
      this.swaggerPageResolverProvider = DoubleCheck.provider(SwaggerPageResolver_Factory.create(responseFactoryProvider));
      // Another unscoped resolver: each get() makes a new ManagePageResolver; the response
      // resolver is its consumer.
      this.managePageResolverProvider = ManagePageResolver_Factory.create(responseFactoryProvider);
      // The response resolver is handed the page, JSON, static, auth, error and API documentation
      // resolvers, the resolver service, the webserver placeholder and configuration; the Jetty
      // webserver wired next needs it, which is why the webserver provider had to be a
      // placeholder.
      this.responseResolverProvider = DoubleCheck.provider(ResponseResolver_Factory.create(resolverSvcProvider, responseFactoryProvider, provideWebserverProvider, this.webserverConfigurationProvider, queryPageResolverProvider, playersPageResolverProvider, playerPageResolverProvider, serverPageResolverProvider, rootPageResolverProvider, rootJSONResolverProvider, staticResourceResolverProvider, themeEditorResolverProvider, publicHtmlResolverProvider, loginPageResolverProvider, registerPageResolverProvider, loginResolverProvider, logoutResolverProvider, registerResolverProvider, errorsPageResolverProvider, swaggerJsonResolverProvider, swaggerPageResolverProvider, managePageResolverProvider, provideErrorLoggerProvider));
      this.accessLogBatchTaskProvider = DoubleCheck.provider(AccessLogBatchTask_Factory.create((Provider) proxyDBSystemProvider));
      // The access logger and the task set share one scoped AccessLogBatchTask instance, wired on
      // the line above.
      this.accessLoggerProvider = DoubleCheck.provider(AccessLogger_Factory.create(accessLogBatchTaskProvider, this.webserverConfigurationProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // The request handler combines configuration, response factory, response resolver and access
      // logger; the Jetty handler in the next step wraps it.
      this.requestHandlerProvider = DoubleCheck.provider(RequestHandler_Factory.create(this.webserverConfigurationProvider, this.responseFactoryProvider, responseResolverProvider, this.accessLoggerProvider));
    }

    /**
     * Ninth step: closes the webserver, addresses, server info and database loops, then wires tab
     * completion, importing, the command groups and the exporters.
     */
    private void initialize9(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // The Jetty handler wraps the request handler with authentication extraction, addresses,
      // config and loggers; the Jetty webserver on the next line needs it.
      this.jettyRequestHandlerProvider = DoubleCheck.provider(JettyRequestHandler_Factory.create(this.webserverConfigurationProvider, this.authenticationExtractorProvider, this.addressesProvider, this.requestHandlerProvider, this.planConfigProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      this.jettyWebserverProvider = DoubleCheck.provider(JettyWebserver_Factory.create(this.providePluginLoggerProvider, this.webserverConfigurationProvider, this.legacyJettySSLContextLoaderProvider, this.jettyRequestHandlerProvider, responseResolverProvider));
      // Fills the webserver placeholder through the module method that receives the Jetty
      // webserver; from here on every resolver holding the placeholder resolves to that scoped
      // instance.
      DelegateFactory.setDelegate(provideWebserverProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideWebserverFactory.create(systemObjectProvidingModuleParam, jettyWebserverProvider)));
      // Addresses can now be set, with the config, database placeholder, server properties and
      // webserver; the log messages, bundle correction and locale resolver wired earlier resolve
      // to this instance.
      DelegateFactory.setDelegate(addressesProvider, DoubleCheck.provider(Addresses_Factory.create(planConfigProvider, (Provider) proxyDBSystemProvider, provideServerPropertiesProvider, provideWebserverProvider)));
      // Server info takes the version, properties, both server loaders, processing, addresses,
      // locale and logger; all earlier raw-cast uses of its placeholder now resolve to it.
      DelegateFactory.setDelegate(bungeeServerInfoProvider, DoubleCheck.provider(BungeeServerInfo_Factory.create(this.provideCurrentVersionProvider, this.provideServerPropertiesProvider, this.serverFileLoaderProvider, this.serverDBLoaderProvider, this.processingProvider, this.addressesProvider, this.provideLocaleProvider, this.providePluginLoggerProvider)));
      // MySQL database implementation, receiving server info, the runnable factory and the
      // dependency manager among its inputs.
      this.mySQLDBProvider = DoubleCheck.provider(MySQLDB_Factory.create(this.provideLocaleProvider, this.planConfigProvider, this.planFilesProvider, (Provider) this.bungeeServerInfoProvider, this.provideRunnableFactoryProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider, this.applicationDependencyManagerProvider));
      // The SQLite side is provided as a SQLiteDB.Factory rather than a database instance, with
      // the same inputs as the MySQL implementation.
      this.factoryProvider = DoubleCheck.provider(SQLiteDB_Factory_Factory.create(this.provideLocaleProvider, this.planConfigProvider, this.planFilesProvider, (Provider) this.bungeeServerInfoProvider, this.provideRunnableFactoryProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider, this.applicationDependencyManagerProvider));
      // Closes the longest loop, opened in initialize2: the database system gets the config,
      // locale, MySQL provider, SQLite factory provider and logger. Every raw-cast use of the
      // placeholder across the earlier steps now resolves to this one scoped ProxyDBSystem.
      DelegateFactory.setDelegate(proxyDBSystemProvider, DoubleCheck.provider(ProxyDBSystem_Factory.create(this.planConfigProvider, this.provideLocaleProvider, this.mySQLDBProvider, this.factoryProvider, this.providePluginLoggerProvider)));
      // Tab completion uses processing, files, database and sensor, and is shared by the main
      // command and the cache system.
      this.tabCompleteCacheProvider = DoubleCheck.provider(TabCompleteCache_Factory.create(this.processingProvider, this.planFilesProvider, (Provider) this.proxyDBSystemProvider, (Provider) this.bungeeSensorProvider));
      // Unscoped module provider: each get() calls the module method again.
      this.emptyImporterSetProvider = SystemObjectProvidingModule_EmptyImporterSetFactory.create(systemObjectProvidingModuleParam);
      this.setOfImporterProvider = setOfImporterBuilder(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // ImportSystem is scoped, so the importer set is built once for it; the data utility
      // commands and the main command receive this same ImportSystem.
      this.importSystemProvider = DoubleCheck.provider(ImportSystem_Factory.create(setOfImporterProvider));
      this.linkCommandsProvider = DoubleCheck.provider(LinkCommands_Factory.create(this.provideLocaleProvider, this.provideColorSchemeProvider, this.addressesProvider, this.identifiersProvider, (Provider) this.proxyDBSystemProvider, (Provider) this.bungeeServerInfoProvider));
      // Registration commands reuse the link commands and confirmation built above, plus the
      // cookie store, registration bin and database.
      this.registrationCommandsProvider = DoubleCheck.provider(RegistrationCommands_Factory.create(this.provideLocaleProvider, this.provideColorSchemeProvider, (Provider) this.proxyDBSystemProvider, this.activeCookieStoreProvider, this.linkCommandsProvider, this.confirmationProvider, this.registrationBinProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      this.statusProvider = DoubleCheck.provider(Status_Factory.create());
      // Status has no dependencies; the plugin status commands take it along with the plugin,
      // plugin information, server info and version checker.
      this.pluginStatusCommandsProvider = DoubleCheck.provider(PluginStatusCommands_Factory.create((Provider) this.planProvider, this.providePluginInformationProvider, this.provideLocaleProvider, (Provider) this.bungeeServerInfoProvider, (Provider) this.proxyDBSystemProvider, this.statusProvider, this.versionCheckerProvider, this.provideErrorLoggerProvider));
      // QuerySvc is shared by the database commands, the database clean task and ApiServices.
      this.querySvcProvider = DoubleCheck.provider(QuerySvc_Factory.create(this.planConfigProvider, (Provider) this.proxyDBSystemProvider, (Provider) this.bungeeServerInfoProvider, this.provideErrorLoggerProvider));
      // Database commands receive both the database system and the SQLite factory directly, plus
      // QuerySvc and the plugin status commands.
      this.databaseCommandsProvider = DoubleCheck.provider(DatabaseCommands_Factory.create(this.provideLocaleProvider, this.confirmationProvider, this.provideColorSchemeProvider, this.planFilesProvider, this.planConfigProvider, (Provider) this.proxyDBSystemProvider, this.factoryProvider, this.querySvcProvider, (Provider) this.bungeeServerInfoProvider, this.formattersProvider, this.identifiersProvider, this.pluginStatusCommandsProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider, this.processingProvider));
      this.playerJSONExporterProvider = DoubleCheck.provider(PlayerJSONExporter_Factory.create((Provider) proxyDBSystemProvider, responseFactoryProvider));
      // The four page exporters read from the root JSON resolver; the server page exporter also
      // takes server info.
      this.playerPageExporterProvider = DoubleCheck.provider(PlayerPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) proxyDBSystemProvider, rootJSONResolverProvider));
      this.playersPageExporterProvider = DoubleCheck.provider(PlayersPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) proxyDBSystemProvider, rootJSONResolverProvider));
      this.serverPageExporterProvider = DoubleCheck.provider(ServerPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) proxyDBSystemProvider, rootJSONResolverProvider, (Provider) bungeeServerInfoProvider));
      this.networkPageExporterProvider = DoubleCheck.provider(NetworkPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) proxyDBSystemProvider, rootJSONResolverProvider));
      this.reactExporterProvider = DoubleCheck.provider(ReactExporter_Factory.create(planFilesProvider, planConfigProvider, rootJSONResolverProvider, assetVersionsProvider, bundleAddressCorrectionProvider));
      // Exporter groups the six exporters with the config; the data utility commands, both player
      // event consumers and the export scheduler share it.
      this.exporterProvider = DoubleCheck.provider(Exporter_Factory.create(planConfigProvider, playerJSONExporterProvider, playerPageExporterProvider, playersPageExporterProvider, serverPageExporterProvider, networkPageExporterProvider, reactExporterProvider));
    }

    /**
     * Tenth step: the remaining commands and the main command, config updating, caches,
     * extensions, player event consumers, the listener system, the usage buffer and the proxy TPS
     * counter.
     */
    private void initialize10(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      this.dataUtilityCommandsProvider = DoubleCheck.provider(DataUtilityCommands_Factory.create(this.provideLocaleProvider, this.planConfigProvider, (Provider) this.proxyDBSystemProvider, (Provider) this.bungeeServerInfoProvider, this.identifiersProvider, this.formattersProvider, this.exporterProvider, this.importSystemProvider, this.processingProvider));
      // PlanCommand is the object returned by planCommand(); it gathers the command groups, tab
      // completion, confirmation and import system wired in earlier steps.
      this.planCommandProvider = DoubleCheck.provider(PlanCommand_Factory.create(this.provideMainCommandNameProvider, this.provideLocaleProvider, this.provideColorSchemeProvider, this.confirmationProvider, this.tabCompleteCacheProvider, this.importSystemProvider, this.linkCommandsProvider, this.registrationCommandsProvider, this.pluginStatusCommandsProvider, this.databaseCommandsProvider, this.dataUtilityCommandsProvider, this.planConfigProvider, this.provideErrorLoggerProvider));
      this.configUpdaterProvider = DoubleCheck.provider(ConfigUpdater_Factory.create(this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      // The config system combines files, config, the updater and theme; PlanSystem receives it
      // through a raw cast.
      this.proxyConfigSystemProvider = DoubleCheck.provider(ProxyConfigSystem_Factory.create(this.planFilesProvider, this.planConfigProvider, this.configUpdaterProvider, this.themeProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      // SessionCache has no dependencies; scoping makes the join and leave consumers and the cache
      // system share one instance.
      this.sessionCacheProvider = DoubleCheck.provider(SessionCache_Factory.create());
      this.nicknameCacheProvider = DoubleCheck.provider(NicknameCache_Factory.create((Provider) this.proxyDBSystemProvider, (Provider) this.bungeeServerInfoProvider, this.provideErrorLoggerProvider));
      this.geoLite2GeolocatorProvider = DoubleCheck.provider(GeoLite2Geolocator_Factory.create(this.planFilesProvider, this.planConfigProvider));
      // The geolocation cache wraps the GeoLite2 geolocator with locale, config, logger and
      // processing; the join consumer and cache system share it.
      this.geolocationCacheProvider = DoubleCheck.provider(GeolocationCache_Factory.create(this.provideLocaleProvider, this.planConfigProvider, this.geoLite2GeolocatorProvider, this.providePluginLoggerProvider, this.processingProvider));
      // CacheSystem groups the tab-complete, session, nickname and geolocation caches with the
      // JSON storage.
      this.cacheSystemProvider = DoubleCheck.provider(CacheSystem_Factory.create(this.tabCompleteCacheProvider, this.sessionCacheProvider, this.nicknameCacheProvider, this.geolocationCacheProvider, provideJSONStorageProvider));
      this.provideListenersProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideListenersFactory.create(platformAbstractionLayerModuleParam, this.abstractionLayerProvider));
      this.joinAddressValidatorProvider = DoubleCheck.provider(JoinAddressValidator_Factory.create(this.planConfigProvider));
      this.componentSvcProvider = DoubleCheck.provider(ComponentSvc_Factory.create());
      this.provideExtensionEnabledConfigCheckProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideExtensionEnabledConfigCheckFactory.create(systemObjectProvidingModuleParam, this.planConfigProvider));
      this.extensionRegisterProvider = DoubleCheck.provider(ExtensionRegister_Factory.create(this.provideExtensionEnabledConfigCheckProvider));
      // The extension service is the hub for extension data: the update-task factory, join and
      // leave consumers, server data updater and ApiServices all get this instance.
      this.extensionSvcProvider = DoubleCheck.provider(ExtensionSvc_Factory.create(this.planConfigProvider, this.provideLocaleProvider, (Provider) this.proxyDBSystemProvider, this.componentSvcProvider, (Provider) this.bungeeServerInfoProvider, this.processingProvider, this.extensionRegisterProvider, this.uUIDUtilityProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      this.playerGatheringTasksProvider = DoubleCheck.provider(PlayerGatheringTasks_Factory.create());
      // PlayerExtensionDataUpdateTask.Factory is provided as a factory object built from config,
      // gathering tasks, runnable factory and extension service; the join consumer receives it.
      this.playerExtensionDataUpdateTaskFactoryProvider = DoubleCheck.provider(PlayerExtensionDataUpdateTask_Factory_Factory.create(this.planConfigProvider, this.playerGatheringTasksProvider, this.provideRunnableFactoryProvider, this.extensionSvcProvider));
      // The join consumer gathers the join address validator, geolocation, session and nickname
      // caches, the datapoint store, extension service, exporter and the update-task factory.
      this.playerJoinEventConsumerProvider = DoubleCheck.provider(PlayerJoinEventConsumer_Factory.create(this.processingProvider, this.planConfigProvider, (Provider) this.proxyDBSystemProvider, this.joinAddressValidatorProvider, this.geolocationCacheProvider, this.sessionCacheProvider, this.nicknameCacheProvider, this.datapointStoreProvider, this.extensionSvcProvider, this.exporterProvider, this.playerExtensionDataUpdateTaskFactoryProvider));
      // JoinAddressCache has no dependencies and is given only to the leave consumer in this
      // graph.
      this.joinAddressCacheProvider = DoubleCheck.provider(JoinAddressCache_Factory.create());
      this.playerLeaveEventConsumerProvider = DoubleCheck.provider(PlayerLeaveEventConsumer_Factory.create(this.processingProvider, this.planConfigProvider, (Provider) this.proxyDBSystemProvider, this.joinAddressCacheProvider, this.nicknameCacheProvider, this.sessionCacheProvider, this.datapointStoreProvider, this.extensionSvcProvider, this.exporterProvider, this.playerGatheringTasksProvider));
      // Switching servers is handled through the join consumer and server info.
      this.playerSwitchServerEventConsumerProvider = DoubleCheck.provider(PlayerSwitchServerEventConsumer_Factory.create(this.playerJoinEventConsumerProvider, (Provider) this.bungeeServerInfoProvider));
      // Unscoped listener and, on the next line, unscoped listener system: each get() builds new
      // objects. The only consumer of the listener system here is PlanSystem, whose provider is
      // scoped, so the PlanSystem singleton is built with a single listener system.
      this.playerOnlineListenerProvider = PlayerOnlineListener_Factory.create(this.playerJoinEventConsumerProvider, this.playerLeaveEventConsumerProvider, this.playerSwitchServerEventConsumerProvider, (Provider) this.bungeeServerInfoProvider, this.provideErrorLoggerProvider);
      this.bungeeListenerSystemProvider = BungeeListenerSystem_Factory.create(this.provideListenersProvider, this.playerOnlineListenerProvider);
      // The system usage buffer is shared by the TPS counter and the RAM/CPU and disk tasks wired
      // in the next step.
      this.systemUsageBufferProvider = DoubleCheck.provider(SystemUsageBuffer_Factory.create());
      // The TPS counter reads the sensor and usage buffer together with the database system,
      // server info and loggers.
      this.proxyTPSCounterProvider = DoubleCheck.provider(ProxyTPSCounter_Factory.create((Provider) this.bungeeSensorProvider, this.systemUsageBufferProvider, (Provider) this.proxyDBSystemProvider, (Provider) this.bungeeServerInfoProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
    }

    /**
     * Eleventh step: the remaining periodic tasks, the task set and TaskSystem, web server system,
     * export, delivery utilities, API services and finally PlanSystem itself.
     */
    private void initialize11(final BungeeCommandModule bungeeCommandModuleParam,
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final BungeeServerPropertiesModule bungeeServerPropertiesModuleParam,
        final PlanBungee planParam, final PlatformAbstractionLayer abstractionLayerParam) {
      // Ping counting uses the platform listeners, config, database and server info.
      this.bungeePingCounterProvider = DoubleCheck.provider(BungeePingCounter_Factory.create(this.provideListenersProvider, this.planConfigProvider, (Provider) this.proxyDBSystemProvider, (Provider) this.bungeeServerInfoProvider));
      this.extensionServerDataUpdaterProvider = DoubleCheck.provider(ExtensionServerDataUpdater_Factory.create(this.extensionSvcProvider, this.planConfigProvider));
      this.logsFolderCleanTaskProvider = DoubleCheck.provider(LogsFolderCleanTask_Factory.create(this.planFilesProvider, this.planConfigProvider, this.providePluginLoggerProvider));
      // The database clean task needs QuerySvc on top of the database, config, locale and server
      // info.
      this.dBCleanTaskProvider = DoubleCheck.provider(DBCleanTask_Factory.create(this.planConfigProvider, this.provideLocaleProvider, (Provider) this.proxyDBSystemProvider, this.querySvcProvider, (Provider) this.bungeeServerInfoProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      this.ramAndCpuTaskProvider = DoubleCheck.provider(SystemUsageBuffer_RamAndCpuTask_Factory.create(this.systemUsageBufferProvider, this.providePluginLoggerProvider));
      this.diskTaskProvider = DoubleCheck.provider(SystemUsageBuffer_DiskTask_Factory.create(this.planConfigProvider, this.systemUsageBufferProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      // The clean task for file JSON storage gets the file storage itself, not the module-provided
      // JSONStorage.
      this.cleanTaskProvider = DoubleCheck.provider(JSONFileStorage_CleanTask_Factory.create(this.planConfigProvider, this.jSONFileStorageProvider));
      this.oldDependencyCacheDeletionTaskProvider = DoubleCheck.provider(OldDependencyCacheDeletionTask_Factory.create(this.planFilesProvider, this.provideErrorLoggerProvider));
      this.resourceWriteTaskProvider = DoubleCheck.provider(ResourceWriteTask_Factory.create(this.planConfigProvider, this.planFilesProvider, this.provideErrorLoggerProvider));
      this.installedPluginGatheringTaskProvider = DoubleCheck.provider(InstalledPluginGatheringTask_Factory.create((Provider) this.bungeeSensorProvider, (Provider) this.bungeeServerInfoProvider, (Provider) this.proxyDBSystemProvider));
      // Captures the fourteen task fields now, so it must follow the last task assignment; three
      // members (the cookie cleanup task, the address allow list and the access log batch task)
      // were wired in earlier steps and are the same instances their other users hold.
      this.setOfTaskProvider = setOfTaskBuilder(bungeeCommandModuleParam, systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, bungeeServerPropertiesModuleParam, planParam, abstractionLayerParam);
      // TaskSystem receives the runnable factory and the task set; being scoped, it causes the set
      // to be built once.
      this.taskSystemProvider = DoubleCheck.provider(TaskSystem_Factory.create(this.provideRunnableFactoryProvider, this.setOfTaskProvider));
      // WebServerSystem receives the addresses, cookie store, registration bin, public HTML files,
      // webserver and logger.
      this.webServerSystemProvider = DoubleCheck.provider(WebServerSystem_Factory.create(this.addressesProvider, this.activeCookieStoreProvider, this.registrationBinProvider, this.publicHtmlFilesProvider, this.provideWebserverProvider, this.providePluginLoggerProvider));
      this.exportSchedulerProvider = DoubleCheck.provider(ExportScheduler_Factory.create(this.planConfigProvider, (Provider) this.proxyDBSystemProvider, (Provider) this.bungeeServerInfoProvider, this.provideRunnableFactoryProvider, this.exporterProvider, this.provideErrorLoggerProvider));
      // ExportSystem pairs the exporter with its scheduler and the runnable factory.
      this.exportSystemProvider = DoubleCheck.provider(ExportSystem_Factory.create(this.exporterProvider, this.exportSchedulerProvider, this.provideRunnableFactoryProvider));
      // Delivery utilities gather addresses, formatters, graphs, public HTML files and the graph
      // JSON creator into one object for PlanSystem.
      this.deliveryUtilitiesProvider = DoubleCheck.provider(DeliveryUtilities_Factory.create(this.addressesProvider, this.formattersProvider, this.graphsProvider, this.publicHtmlFilesProvider, this.graphJSONCreatorProvider));
      this.resourceSvcProvider = DoubleCheck.provider(ResourceSvc_Factory.create(this.publicHtmlFilesProvider, this.planConfigProvider, this.provideLocaleProvider, this.addressesProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      this.listenerSvcProvider = DoubleCheck.provider(ListenerSvc_Factory.create(provideListenersProvider));
      this.settingsSvcProvider = DoubleCheck.provider(SettingsSvc_Factory.create(this.planConfigProvider, this.provideErrorLoggerProvider));
      this.schedulerSvcProvider = DoubleCheck.provider(SchedulerSvc_Factory.create(this.processingProvider));
      // ApiServices bundles the component, resolver, resource, extension, query, listener,
      // settings and scheduler services for PlanSystem.
      this.apiServicesProvider = DoubleCheck.provider(ApiServices_Factory.create(this.componentSvcProvider, this.resolverSvcProvider, this.resourceSvcProvider, this.extensionSvcProvider, this.querySvcProvider, this.listenerSvcProvider, this.settingsSvcProvider, this.schedulerSvcProvider));
      // The API holder is scoped and given the database, UUID utility and loggers; PlanSystem
      // receives it.
      this.planAPIHolderProvider = DoubleCheck.provider(PlanAPI_PlanAPIHolder_Factory.create((Provider) this.proxyDBSystemProvider, this.uUIDUtilityProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider));
      this.gatheringUtilitiesProvider = DoubleCheck.provider(GatheringUtilities_Factory.create((Provider) this.bungeeSensorProvider));
      // PlanSystem is the last and largest assignment: it takes twenty providers spanning every
      // subsystem, several through raw casts, and reads each of those fields here, so it must come
      // after all of them.
      this.planSystemProvider = DoubleCheck.provider(PlanSystem_Factory.create(this.planFilesProvider, (Provider) this.proxyConfigSystemProvider, this.versionCheckerProvider, this.localeSystemProvider, (Provider) this.proxyDBSystemProvider, this.cacheSystemProvider, (Provider) this.bungeeListenerSystemProvider, this.taskSystemProvider, (Provider) this.bungeeServerInfoProvider, this.webServerSystemProvider, this.processingProvider, this.importSystemProvider, this.exportSystemProvider, this.deliveryUtilitiesProvider, this.providePluginLoggerProvider, this.provideErrorLoggerProvider, this.applicationDependencyManagerProvider, this.apiServicesProvider, this.planAPIHolderProvider, this.gatheringUtilitiesProvider));
    }

    /**
     * Builds the datapoint set factory. builder(46, 0) sizes it for 46 individual providers and no
     * collection providers, matching the 46 addProvider calls below; the resulting factory calls
     * every provider each time its get() runs.
     */
    @SuppressWarnings("unchecked")
    SetFactory<Datapoint<?>> setOfDatapointOfObjectBuilder(
        BungeeCommandModule bungeeCommandModuleParam,
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        BungeeServerPropertiesModule bungeeServerPropertiesModuleParam, PlanBungee planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      // Every datapoint provider assigned from playtimeProvider through mSPTMax95thProvider is
      // listed, except the world times and server playtime providers, which only feed other
      // datapoints, and the sensor, which is not a datapoint.
      return SetFactory.<Datapoint<?>>builder(46, 0).addProvider(playtimeProvider).addProvider(afkTimeProvider).addProvider(afkTimePercentageProvider).addProvider(serverOccupiedProvider).addProvider(worldPieProvider).addProvider(mostActiveGameModeProvider).addProvider(mostActiveWorldProvider).addProvider(serverPieProvider).addProvider(uniquePlayersCountProvider).addProvider(newPlayersProvider).addProvider(regularPlayersProvider).addProvider(sessionCountProvider).addProvider(sessionLengthAverageProvider).addProvider(deathsProvider).addProvider(playtimePerPlayerAverageProvider).addProvider(playersOnlinePeakProvider).addProvider(playersOnlineCurrentProvider).addProvider(uptimeCurrentProvider).addProvider(uptimeProvider).addProvider(mobKillsProvider).addProvider(playerKillsProvider).addProvider(tPSAverageProvider).addProvider(diskMaxProvider).addProvider(diskMinProvider).addProvider(cPUAverageProvider).addProvider(cPUImpactPerPlayerProvider).addProvider(mSPTAverageProvider).addProvider(mSPTJitterAverageProvider).addProvider(mSPTJitterMaxProvider).addProvider(mSPTImpactPerPlayerProvider).addProvider(mSPTImpactPerChunkProvider).addProvider(playersOnlineAverageProvider).addProvider(rAMAverageProvider).addProvider(entitiesAverageProvider).addProvider(entitiesPerChunkProvider).addProvider(chunksAverageProvider).addProvider(chunksPerPlayerProvider).addProvider(uniquePlayersPerDayAverageProvider).addProvider(newPlayerRetentionProvider).addProvider(tPSLowSpikesProvider).addProvider(downtimeProvider).addProvider(newPlayersPerDayAverageProvider).addProvider(playtimePerDayAverageProvider).addProvider(mSPTAverageWithLowTPSProvider).addProvider(mSPTMax95thWithLowTPSProvider).addProvider(mSPTMax95thProvider).build();
    }

    /**
     * Builds the filter set factory, sized for twelve individual providers and no collection
     * providers.
     */
    @SuppressWarnings("unchecked")
    SetFactory<Filter> setOfFilterBuilder(BungeeCommandModule bungeeCommandModuleParam,
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        BungeeServerPropertiesModule bungeeServerPropertiesModuleParam, PlanBungee planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      // Lists exactly the twelve filters from initialize6 and initialize7: eight from the former,
      // four from the latter.
      return SetFactory.<Filter>builder(12, 0).addProvider(playedBetweenDateRangeFilterProvider).addProvider(registeredBetweenDateRangeFilterProvider).addProvider(operatorsFilterProvider).addProvider(bannedFilterProvider).addProvider(activityIndexNowFilterProvider).addProvider(joinAddressFilterProvider).addProvider(geolocationsFilterProvider).addProvider(pluginBooleanGroupFilterProvider).addProvider(playedOnServerFilterProvider).addProvider(playedOnDateFilterProvider).addProvider(activityIndexOnDateFilterProvider).addProvider(lastSeenBetweenDateRangeFilterProvider).build();
    }

    /**
     * builder(0, 1) means no individual providers and one collection provider, so the importer set
     * holds exactly the elements of the collection returned by the module method, read again each
     * time the set is built.
     */
    @SuppressWarnings("unchecked")
    SetFactory<Importer> setOfImporterBuilder(BungeeCommandModule bungeeCommandModuleParam,
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        BungeeServerPropertiesModule bungeeServerPropertiesModuleParam, PlanBungee planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      return SetFactory.<Importer>builder(0, 1).addCollectionProvider(emptyImporterSetProvider).build();
    }

    /**
     * builder(14, 0) sizes the task set factory for fourteen individual task providers and no
     * collection providers.
     */
    @SuppressWarnings("unchecked")
    SetFactory<TaskSystem.Task> setOfTaskBuilder(BungeeCommandModule bungeeCommandModuleParam,
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        BungeeServerPropertiesModule bungeeServerPropertiesModuleParam, PlanBungee planParam,
        PlatformAbstractionLayer abstractionLayerParam) {
      // Gathers tasks wired in four different steps: the cookie cleanup task and address allow
      // list from initialize2, the access log batch task from initialize8, the TPS counter from
      // initialize10 and the rest from initialize11.
      return SetFactory.<TaskSystem.Task>builder(14, 0).addProvider(proxyTPSCounterProvider).addProvider(bungeePingCounterProvider).addProvider(extensionServerDataUpdaterProvider).addProvider(logsFolderCleanTaskProvider).addProvider(dBCleanTaskProvider).addProvider(ramAndCpuTaskProvider).addProvider(diskTaskProvider).addProvider(cleanTaskProvider).addProvider(oldDependencyCacheDeletionTaskProvider).addProvider(resourceWriteTaskProvider).addProvider(activeCookieExpiryCleanupTaskProvider).addProvider(addressAllowListProvider).addProvider(installedPluginGatheringTaskProvider).addProvider(accessLogBatchTaskProvider).build();
    }

    /**
     * Returns the scoped PlanCommand; the first call builds it together with the dependencies its
     * construction needs, and later calls return the same object.
     */
    @Override
    public PlanCommand planCommand() {
      return planCommandProvider.get();
    }

    @Override
    public PlanSystem system() {
      return planSystemProvider.get();
    }

    @Override
    public ErrorLogger errorLogger() {
      return provideErrorLoggerProvider.get();
    }
  }
}
