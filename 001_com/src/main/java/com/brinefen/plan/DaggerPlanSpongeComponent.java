/*
 * Wires the plugin's whole object graph for the Sponge platform using the Dagger runtime. A
 * builder collects the plugin, the platform abstraction layer and the Sponge Game, and the
 * component constructor then runs twelve initialize steps that turn every dependency into a
 * Provider field. Most providers are wrapped in DoubleCheck, so each such object is created lazily
 * on its first get() and then shared by every consumer inside one component instance. Circular
 * dependencies are broken with DelegateFactory placeholders that are created early, handed to
 * consumers, and filled by a later setDelegate call, and all nine are filled before the
 * constructor returns. Four set builders gather datapoints, query filters, importers and scheduled
 * tasks into multibound sets, and callers reach the graph through four accessors: the plan
 * command, the plan system, the shutdown save and the error logger.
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
import com.brinefen.plan.gathering.GatheringUtilities;
import com.brinefen.plan.gathering.GatheringUtilities_Factory;
import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.JoinAddressValidator_Factory;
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
import com.brinefen.plan.gathering.SpongeSensor;
import com.brinefen.plan.gathering.SpongeSensor_Factory;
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
import com.brinefen.plan.gathering.listeners.SpongeListenerSystem;
import com.brinefen.plan.gathering.listeners.SpongeListenerSystem_Factory;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.gathering.listeners.Status_Factory;
import com.brinefen.plan.gathering.listeners.sponge.PlayerOnlineListener;
import com.brinefen.plan.gathering.listeners.sponge.PlayerOnlineListener_Factory;
import com.brinefen.plan.gathering.listeners.sponge.SpongeAFKListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeAFKListener_Factory;
import com.brinefen.plan.gathering.listeners.sponge.SpongeChatListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeChatListener_Factory;
import com.brinefen.plan.gathering.listeners.sponge.SpongeDeathListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeDeathListener_Factory;
import com.brinefen.plan.gathering.listeners.sponge.SpongeGMChangeListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeGMChangeListener_Factory;
import com.brinefen.plan.gathering.listeners.sponge.SpongeWorldChangeListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeWorldChangeListener_Factory;
import com.brinefen.plan.gathering.timed.BanStatusUpkeepTask;
import com.brinefen.plan.gathering.timed.BanStatusUpkeepTask_Factory;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask_Factory;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask_Factory_Factory;
import com.brinefen.plan.gathering.timed.ServerTPSCounter;
import com.brinefen.plan.gathering.timed.ServerTPSCounter_Factory;
import com.brinefen.plan.gathering.timed.SpongePingCounter;
import com.brinefen.plan.gathering.timed.SpongePingCounter_Factory;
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
import com.brinefen.plan.identification.properties.SpongeServerProperties;
import com.brinefen.plan.identification.properties.SpongeServerProperties_Factory;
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
import com.brinefen.plan.modules.sponge.SpongeServerPropertiesModule;
import com.brinefen.plan.modules.sponge.SpongeServerPropertiesModule_ProvideServerPropertiesFactory;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.processing.Processing_Factory;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.query.QuerySvc_Factory;
import com.brinefen.plan.settings.ListenerSvc;
import com.brinefen.plan.settings.ListenerSvc_Factory;
import com.brinefen.plan.settings.SchedulerSvc;
import com.brinefen.plan.settings.SchedulerSvc_Factory;
import com.brinefen.plan.settings.SettingsSvc;
import com.brinefen.plan.settings.SettingsSvc_Factory;
import com.brinefen.plan.settings.SpongeConfigSystem;
import com.brinefen.plan.settings.SpongeConfigSystem_Factory;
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
import com.brinefen.plan.storage.database.SQLiteDB;
import com.brinefen.plan.storage.database.SQLiteDB_Factory_Factory;
import com.brinefen.plan.storage.database.SpongeDBSystem;
import com.brinefen.plan.storage.database.SpongeDBSystem_Factory;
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
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles_Factory;
import com.brinefen.plan.storage.file.SpongePlanFiles;
import com.brinefen.plan.storage.file.SpongePlanFiles_Factory;
import com.brinefen.plan.storage.upkeep.DBCleanTask;
import com.brinefen.plan.storage.upkeep.DBCleanTask_Factory;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask_Factory;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask_Factory;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger_Factory;
import com.brinefen.plan.version.SpongeVersionChecker;
import com.brinefen.plan.version.SpongeVersionChecker_Factory;

import java.io.File;
import java.util.Set;
import java.util.function.Predicate;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

import org.spongepowered.api.Game;
import org.spongepowered.api.world.server.ServerWorld;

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
 * Holder with no instances of its own: the private constructor blocks instantiation, so the only
 * entry point is builder(), and the working component is the nested PlanSpongeComponentImpl. The
 * suppressed unchecked and rawtypes warnings come from the many (Provider) casts below, which pass
 * a provider of a Sponge-specific class where a factory declares a different type parameter; such
 * casts are not checked at compile time, so an incompatible instance would only fail when the
 * value is actually used.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "deprecation"
})
public final class DaggerPlanSpongeComponent {
  private DaggerPlanSpongeComponent() {
  }

  // Returns a fresh, empty Builder on every call, so two callers never share half-filled state.
  // Each build() yields an independent component with its own provider fields, so cached objects
  // in one component are never shared with another.
  public static PlanSpongeComponent.Builder builder() {
    return new Builder();
  }

  // Collects the three instances the graph cannot construct itself. Setters reject null at once,
  // and build() refuses to continue unless all three were set, so a missing call fails at build
  // time with an exception naming the class instead of a NullPointerException deep inside some
  // factory later. Calling a setter twice simply replaces the earlier value.
  private static final class Builder implements PlanSpongeComponent.Builder {
    /**
     * Kept until build(), then wrapped in an InstanceFactory so that every consumer of PlanPlugin,
     * including the color scheme, the plugin files and the error logger, receives this exact
     * object.
     */
    private PlanPlugin planPlugin;

    /**
     * The platform abstraction layer; inside the graph the plugin information, plugin logger,
     * runnable factory and listener registry are all derived from it through
     * PlatformAbstractionLayerModule.
     */
    private PlatformAbstractionLayer abstractionLayer;

    /**
     * The Sponge Game handle; inside the graph it feeds SpongeServerProperties, SpongeSensor and
     * PlayerOnlineListener and nothing else.
     */
    private Game game;

    @Override
    public Builder plan(PlanPlugin plan) {
      // checkNotNull throws NullPointerException right here for a null argument, so this field can
      // only be null when the setter was never called, which is exactly the case build() tests
      // for.
      planPlugin = Preconditions.checkNotNull(plan);
      // Returning this lets the three setters be chained in any order before build().
      return this;
    }

    @Override
    public Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer) {
      this.abstractionLayer = Preconditions.checkNotNull(abstractionLayer);
      return this;
    }

    @Override
    public Builder game(Game game) {
      this.game = Preconditions.checkNotNull(game);
      return this;
    }

    @Override
    public PlanSpongeComponent build() {
      // Each check throws IllegalStateException naming the class when its field is still null,
      // that is, when the matching setter was never called; the checks run in this order, so with
      // nothing set the error names PlanPlugin first, and with only the plugin set it names
      // PlatformAbstractionLayer.
      Preconditions.checkBuilderRequirement(planPlugin, PlanPlugin.class);
      Preconditions.checkBuilderRequirement(abstractionLayer, PlatformAbstractionLayer.class);
      Preconditions.checkBuilderRequirement(game, Game.class);
      // The four modules take nothing from the builder and are constructed anew on every build(),
      // so two components never share module instances. The argument order must match the
      // PlanSpongeComponentImpl constructor, which hands the same seven values unchanged to every
      // initialize step.
      return new PlanSpongeComponentImpl(new SystemObjectProvidingModule(), new PlatformAbstractionLayerModule(), new ServerCommandModule(), new SpongeServerPropertiesModule(), planPlugin, abstractionLayer, game);
    }
  }

  // The working component. Every dependency lives in a package-private Provider field;
  // construction only wires providers to each other, and no plugin service is instantiated until
  // one of the four accessors at the bottom, or a provider reached from them, calls get(). A
  // cached object is therefore built on the first path that needs it and reused by every later
  // path.
  private static final class PlanSpongeComponentImpl implements PlanSpongeComponent {
    private final PlanSpongeComponentImpl planSpongeComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so the component keeps no copy of the command name; each get()
     * asks ServerCommandModule again. Its consumers are Confirmation, MetadataJSONResolver and
     * PlanCommand.
     */
    Provider<String> provideMainCommandNameProvider;

    /**
     * Wraps the builder's abstraction layer; an InstanceFactory returns that same object on every
     * get(), so no caching wrapper is needed around it.
     */
    Provider<PlatformAbstractionLayer> abstractionLayerProvider;

    Provider<PluginInformation> providePluginInformationProvider;

    /**
     * Data folder derived from the plugin information; it is cached and read by the plugin files
     * and by the application dependency manager.
     */
    Provider<File> provideDataFolderProvider;

    Provider<JarResource.StreamFunction> provideJarStreamFunctionProvider;

    Provider<PlanPlugin> planProvider;

    /**
     * Declared as a DelegateFactory because SpongePlanFiles and AssetVersions need each other:
     * AssetVersions receives this placeholder before the real SpongePlanFiles provider exists.
     * Consumers usually receive it through a raw (Provider) cast, because their factories declare
     * a different type parameter.
     */
    Provider<SpongePlanFiles> spongePlanFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    /**
     * Placeholder created before Formatters, the version checker and WorldAliasSettings are wired,
     * because PlanConfig itself needs WorldAliasSettings, which needs PlanConfig back; the real
     * provider is set at the very end of initialize.
     */
    Provider<PlanConfig> planConfigProvider;

    /**
     * Placeholder whose delegate is only set at the start of initialize2 from LocaleSystem; until
     * then Formatters, the version checker, Processing and WorldAliasSettings hold the
     * placeholder, not a Locale.
     */
    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<Game> gameProvider;

    Provider<SpongeServerProperties> spongeServerPropertiesProvider;

    /**
     * The ServerProperties exposed to the rest of the graph, obtained through
     * SpongeServerPropertiesModule from the cached SpongeServerProperties; the error logger,
     * Addresses and ServerServerInfo read it.
     */
    Provider<ServerProperties> provideServerPropertiesProvider;

    Provider<String> provideCurrentVersionProvider;

    Provider<RunnableFactory> provideRunnableFactoryProvider;

    /**
     * Placeholder because the ErrorLogger is backed by PluginErrorLogger, which needs the version
     * checker, which in turn needs an ErrorLogger; the cycle is closed inside initialize by
     * setDelegate.
     */
    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<SpongeVersionChecker> spongeVersionCheckerProvider;

    Provider<PluginErrorLogger> pluginErrorLoggerProvider;

    /**
     * Cached Processing shared widely: world aliases, the cookie store, async JSON resolving,
     * server info, tab completion, geolocation, the death listener, several command groups,
     * extension services, the join and leave consumers, the scheduler API and PlanSystem all
     * receive this one instance.
     */
    Provider<Processing> processingProvider;

    Provider<WorldAliasSettings> worldAliasSettingsProvider;

    Provider<LocaleSystem> localeSystemProvider;

    Provider<ColorScheme> provideColorSchemeProvider;

    Provider<Confirmation> confirmationProvider;

    Provider<ServerFileLoader> serverFileLoaderProvider;

    /**
     * Placeholder that stays unset for the longest stretch, from initialize2 until initialize9,
     * because SpongeDBSystem needs MySQLDB and the SQLite factory, which need ServerServerInfo,
     * whose ServerDBLoader needs the database system. Dozens of providers capture it meanwhile; a
     * get() on it before initialize9 would throw IllegalStateException from DelegateFactory, and
     * the constructor makes no such call.
     */
    Provider<SpongeDBSystem> spongeDBSystemProvider;

    Provider<ServerDBLoader> serverDBLoaderProvider;

    Provider<AddressAllowList> addressAllowListProvider;

    Provider<ApplicationDependencyManager> applicationDependencyManagerProvider;

    Provider<IpAllowListMatcher> ipAllowListMatcherProvider;

    Provider<AllowedIpList> allowedIpListProvider;

    /**
     * Placeholder filled in initialize9 after the web server exists, because Addresses needs the
     * web server while log messages, bundle address correction, the response factory and the Jetty
     * request handler, all part of that server's pipeline, need Addresses.
     */
    Provider<Addresses> addressesProvider;

    Provider<WebserverLogMessages> webserverLogMessagesProvider;

    Provider<WebserverConfiguration> webserverConfigurationProvider;

    Provider<LegacyJettySSLContextLoader> legacyJettySSLContextLoaderProvider;

    /**
     * Placeholder closing the two-way link between ActiveCookieStore and
     * ActiveCookieExpiryCleanupTask; it is filled right after the cleanup task is wired in
     * initialize2.
     */
    Provider<ActiveCookieStore> activeCookieStoreProvider;

    Provider<ActiveCookieExpiryCleanupTask> activeCookieExpiryCleanupTaskProvider;

    Provider<AuthenticationExtractor> authenticationExtractorProvider;

    Provider<PublicHtmlFiles> publicHtmlFilesProvider;

    Provider<Theme> themeProvider;

    /**
     * Placeholder for the server identity, filled in initialize9; the page factory, the per-server
     * datapoints and most JSON resolvers capture it long before then.
     */
    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<BundleAddressCorrection> bundleAddressCorrectionProvider;

    Provider<PageFactory> pageFactoryProvider;

    Provider<ResponseFactory> responseFactoryProvider;

    Provider<ResolverSvc> resolverSvcProvider;

    /**
     * Placeholder for the WebServer interface. The root, login and register page resolvers, the
     * who-am-I resolver, RootJSONResolver and ResponseResolver need it, yet the concrete Jetty
     * server depends on those resolvers through ResponseResolver, so the delegate can only be set
     * in initialize9.
     */
    Provider<WebServer> provideWebserverProvider;

    /**
     * Unlike the other page resolvers this one is not wrapped in DoubleCheck, so the component
     * does not cache it and each get() goes back to its factory.
     */
    Provider<QueryPageResolver> queryPageResolverProvider;

    Provider<PlayersPageResolver> playersPageResolverProvider;

    Provider<UUIDUtility> uUIDUtilityProvider;

    Provider<PlayerPageResolver> playerPageResolverProvider;

    Provider<ServerPageResolver> serverPageResolverProvider;

    Provider<RootPageResolver> rootPageResolverProvider;

    Provider<Identifiers> identifiersProvider;

    Provider<JSONFileStorage> jSONFileStorageProvider;

    /**
     * The JSONStorage seen by the async resolver, the query resolver and CacheSystem; the module
     * builds it from config and the cached JSONFileStorage.
     */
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

    /**
     * Shared input for three datapoints (world pie, most active game mode, most active world), all
     * of which read this one cached instance; it is not itself added to the datapoint set.
     */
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

    /**
     * Cached sensor built from the Game; online-player datapoints, overview creators, tab
     * completion, TPS counting, plugin gathering, ban upkeep and GatheringUtilities all share it,
     * mostly through raw casts.
     */
    Provider<SpongeSensor> spongeSensorProvider;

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
     * Multibound set of every datapoint. SetFactory does not cache the set, so each get()
     * assembles a new set by calling the forty-six element providers, but those providers are
     * cached, so successive sets hold the same datapoint objects. DatapointStore is its only
     * consumer.
     */
    Provider<Set<Datapoint<?>>> setOfDatapointOfObjectProvider;

    /**
     * Single cached gateway to the datapoints; the sessions and datapoint JSON resolvers and the
     * player join and leave consumers all receive this one store.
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
     * Set of the twelve query filters handed to QueryFilters. AllPlayersFilter is not among them;
     * QueryFilters receives that filter through a separate provider argument.
     */
    Provider<Set<Filter>> setOfFilterProvider;

    Provider<AllPlayersFilter> allPlayersFilterProvider;

    Provider<PluginGroupsFilter.PluginGroupsFilterQuery> pluginGroupsFilterQueryProvider;

    /**
     * Cached QueryFilters combining the filter set, AllPlayersFilter, the database and the
     * plugin-groups query; FiltersJSONResolver and QueryJSONResolver share this one instance.
     */
    Provider<QueryFilters> queryFiltersProvider;

    Provider<FiltersJSONResolver> filtersJSONResolverProvider;

    Provider<QueryJSONResolver> queryJSONResolverProvider;

    /**
     * Not cached, so each get() of the version resolver returns to its factory, which reads the
     * current version string and the version checker.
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

    /**
     * Root JSON resolver grouping the JSON resolvers and creators; the five page exporters and
     * ReactExporter render through this same cached instance.
     */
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

    /**
     * Another uncached resolver: each get() asks ManagePageResolver's factory again, while
     * ResponseResolver is its only consumer in this graph.
     */
    Provider<ManagePageResolver> managePageResolverProvider;

    /**
     * Cached dispatcher over the page and authentication resolvers; RequestHandler and
     * JettyWebserver both hold this one instance.
     */
    Provider<ResponseResolver> responseResolverProvider;

    Provider<AccessLogBatchTask> accessLogBatchTaskProvider;

    Provider<AccessLogger> accessLoggerProvider;

    Provider<RequestHandler> requestHandlerProvider;

    Provider<JettyRequestHandler> jettyRequestHandlerProvider;

    Provider<JettyWebserver> jettyWebserverProvider;

    Provider<MySQLDB> mySQLDBProvider;

    /**
     * Provides a SQLiteDB.Factory rather than a database; SpongeDBSystem and DatabaseCommands
     * share this one cached factory.
     */
    Provider<SQLiteDB.Factory> sqLiteDBFactoryProvider;

    Provider<TabCompleteCache> tabCompleteCacheProvider;

    /**
     * Collection provider supplied by SystemObjectProvidingModule and not cached by the component;
     * it is the only source of elements for the importer set.
     */
    Provider<Set<Importer>> emptyImporterSetProvider;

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

    /**
     * Root of the command tree, returned by planCommand(); cached, so repeated calls yield the
     * same command object.
     */
    Provider<PlanCommand> planCommandProvider;

    Provider<ConfigUpdater> configUpdaterProvider;

    Provider<SpongeConfigSystem> spongeConfigSystemProvider;

    Provider<SessionCache> sessionCacheProvider;

    Provider<NicknameCache> nicknameCacheProvider;

    Provider<GeoLite2Geolocator> geoLite2GeolocatorProvider;

    Provider<GeolocationCache> geolocationCacheProvider;

    Provider<CacheSystem> cacheSystemProvider;

    Provider<Listeners> provideListenersProvider;

    Provider<SpongeAFKListener> spongeAFKListenerProvider;

    Provider<SpongeChatListener> spongeChatListenerProvider;

    Provider<SpongeDeathListener> spongeDeathListenerProvider;

    Provider<SpongeGMChangeListener> spongeGMChangeListenerProvider;

    Provider<JoinAddressValidator> joinAddressValidatorProvider;

    Provider<ComponentSvc> componentSvcProvider;

    /**
     * A Predicate<String> the module derives from PlanConfig; ExtensionRegister receives only this
     * predicate, not the config itself.
     */
    Provider<Predicate<String>> provideExtensionEnabledConfigCheckProvider;

    Provider<ExtensionRegister> extensionRegisterProvider;

    Provider<ExtensionSvc> extensionSvcProvider;

    Provider<PlayerGatheringTasks> playerGatheringTasksProvider;

    /**
     * Provides a PlayerExtensionDataUpdateTask.Factory, not a task; it is cached, so the join
     * consumer works with one shared factory.
     */
    Provider<PlayerExtensionDataUpdateTask.Factory> playerExtensionDataUpdateTaskFactoryProvider;

    Provider<PlayerJoinEventConsumer> playerJoinEventConsumerProvider;

    Provider<JoinAddressCache> joinAddressCacheProvider;

    Provider<PlayerLeaveEventConsumer> playerLeaveEventConsumerProvider;

    Provider<PlayerOnlineListener> playerOnlineListenerProvider;

    Provider<SpongeWorldChangeListener> spongeWorldChangeListenerProvider;

    /**
     * Shared by three holders: the Sponge listener system, ShutdownDataPreservation through a raw
     * cast, and the serverShutdownSave() accessor; DoubleCheck makes all three see one instance.
     */
    Provider<SpongeServerShutdownSave> spongeServerShutdownSaveProvider;

    Provider<SpongeListenerSystem> spongeListenerSystemProvider;

    /**
     * Cached buffer with no dependencies; the TPS counter, the RAM and CPU task and the disk task
     * all receive this same object.
     */
    Provider<SystemUsageBuffer> systemUsageBufferProvider;

    /**
     * Typed to ServerWorld, the Sponge world type; its wiring casts the database and server-info
     * placeholders to Provider<DBSystem> and Provider<ServerInfo>.
     */
    Provider<ServerTPSCounter<ServerWorld>> serverTPSCounterProvider;

    Provider<SpongePingCounter> spongePingCounterProvider;

    Provider<ExtensionServerDataUpdater> extensionServerDataUpdaterProvider;

    Provider<LogsFolderCleanTask> logsFolderCleanTaskProvider;

    Provider<DBCleanTask> dBCleanTaskProvider;

    Provider<SystemUsageBuffer.RamAndCpuTask> ramAndCpuTaskProvider;

    Provider<SystemUsageBuffer.DiskTask> diskTaskProvider;

    Provider<ShutdownDataPreservation> shutdownDataPreservationProvider;

    Provider<ShutdownHook> shutdownHookProvider;

    Provider<ShutdownHook.Registrar> registrarProvider;

    Provider<JSONFileStorage.CleanTask> cleanTaskProvider;

    Provider<OldDependencyCacheDeletionTask> oldDependencyCacheDeletionTaskProvider;

    Provider<ResourceWriteTask> resourceWriteTaskProvider;

    Provider<InstalledPluginGatheringTask> installedPluginGatheringTaskProvider;

    Provider<BanStatusUpkeepTask> banStatusUpkeepTaskProvider;

    /**
     * Set of seventeen TaskSystem.Task entries handed to TaskSystem. Several entries are cached
     * objects that other services also hold, such as the cookie expiry cleanup task inside
     * ActiveCookieStore and the access-log batch task inside AccessLogger.
     */
    Provider<Set<TaskSystem.Task>> setOfTaskProvider;

    /**
     * Cached task system built from the runnable factory and the task set; PlanSystem receives it.
     */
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
     * Root of the graph, returned by system(); its factory receives twenty providers covering
     * files, config, version checking, locale, database, caches, listeners, tasks, server info,
     * web server, processing, import and export, delivery utilities, logging, dependency
     * management, API services, the API holder and gathering utilities.
     */
    Provider<PlanSystem> planSystemProvider;

    /**
     * Runs the twelve wiring steps strictly in order. Each step reads fields assigned by earlier
     * steps and Java leaves an unassigned field null, so moving a step earlier would hand a null
     * provider to a factory. The steps share no local state and talk only through the fields; once
     * the last one returns, every DelegateFactory has its delegate, which is why the accessors may
     * call get() freely.
     */
    PlanSpongeComponentImpl(SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        SpongeServerPropertiesModule spongeServerPropertiesModuleParam, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, Game gameParam) {
      initialize(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize2(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize3(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize4(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize5(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize6(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize7(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize8(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize9(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize10(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      initialize11(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      // Must stay last, because PlanSystem consumes providers from nearly every earlier step.
      initialize12(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
    }

    /**
     * Wires the bootstrap layer: plugin metadata, data folder, plugin files, asset versions,
     * formatters, server properties, version checking, error logging, processing, world aliases
     * and config. Three cycles are closed here (files with asset versions, error logger with
     * version checker, config with world aliases), while the Locale placeholder is left open for
     * initialize2.
     */
    private void initialize(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      this.provideMainCommandNameProvider = ServerCommandModule_ProvideMainCommandNameFactory.create(serverCommandModuleParam);
      // InstanceFactory rejects null and returns the same object on every get(); build() has
      // already guaranteed the value is non-null.
      this.abstractionLayerProvider = InstanceFactory.create(abstractionLayerParam);
      // Plugin information is derived from the abstraction layer once and cached; the data folder,
      // jar stream function and current version all read from this single provider.
      this.providePluginInformationProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvidePluginInformationFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.provideDataFolderProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideDataFolderFactory.create(systemObjectProvidingModuleParam, providePluginInformationProvider));
      this.provideJarStreamFunctionProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideJarStreamFunctionFactory.create(systemObjectProvidingModuleParam, providePluginInformationProvider));
      this.planProvider = InstanceFactory.create(planParam);
      // Placeholder created before AssetVersions on the next line, because SpongePlanFiles itself
      // needs AssetVersions and cannot be wired first.
      this.spongePlanFilesProvider = new DelegateFactory<>();
      // The raw cast passes the SpongePlanFiles placeholder where AssetVersions' factory expects
      // another element type; nothing is resolved yet, only the placeholder reference is stored.
      this.assetVersionsProvider = DoubleCheck.provider(AssetVersions_Factory.create((Provider) spongePlanFilesProvider));
      // Closes the files and asset-versions cycle. Without this call, the first get() reaching the
      // placeholder through assetVersionsProvider would throw IllegalStateException; calling
      // setDelegate a second time on the same placeholder would throw too.
      DelegateFactory.setDelegate(spongePlanFilesProvider, DoubleCheck.provider(SpongePlanFiles_Factory.create(provideDataFolderProvider, provideJarStreamFunctionProvider, planProvider, assetVersionsProvider)));
      // Both placeholders exist before Formatters because Formatters needs config and locale,
      // while PlanConfig is defined only at the end of this step and Locale in initialize2.
      this.planConfigProvider = new DelegateFactory<>();
      this.provideLocaleProvider = new DelegateFactory<>();
      this.formattersProvider = DoubleCheck.provider(Formatters_Factory.create(planConfigProvider, provideLocaleProvider));
      this.providePluginLoggerProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvidePluginLoggerFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.gameProvider = InstanceFactory.create(gameParam);
      // Server properties come from the Game through SpongeServerProperties, and the module then
      // exposes that object as ServerProperties; both providers are cached, so the module method
      // runs at most once per component.
      this.spongeServerPropertiesProvider = DoubleCheck.provider(SpongeServerProperties_Factory.create(gameProvider));
      this.provideServerPropertiesProvider = DoubleCheck.provider(SpongeServerPropertiesModule_ProvideServerPropertiesFactory.create(spongeServerPropertiesModuleParam, spongeServerPropertiesProvider));
      this.provideCurrentVersionProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideCurrentVersionFactory.create(platformAbstractionLayerModuleParam, providePluginInformationProvider));
      this.provideRunnableFactoryProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideRunnableFactoryFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      // Error-logger placeholder; the version checker wired next needs an ErrorLogger before one
      // can exist.
      this.provideErrorLoggerProvider = new DelegateFactory<>();
      // Captures three placeholders at once (locale, config and error logger) alongside real
      // providers; this works only because nothing calls get() until construction has finished.
      this.spongeVersionCheckerProvider = DoubleCheck.provider(SpongeVersionChecker_Factory.create(provideCurrentVersionProvider, provideLocaleProvider, planConfigProvider, providePluginLoggerProvider, provideRunnableFactoryProvider, provideErrorLoggerProvider));
      // PluginErrorLogger sits in the middle of the error-logger cycle: it takes the version
      // checker, itself still waiting on an ErrorLogger, and formatters, still waiting on config
      // and locale, with two raw casts to fit the factory's declared provider types.
      this.pluginErrorLoggerProvider = DoubleCheck.provider(PluginErrorLogger_Factory.create(planProvider, providePluginLoggerProvider, (Provider) spongePlanFilesProvider, provideServerPropertiesProvider, (Provider) spongeVersionCheckerProvider, formattersProvider));
      // The module exposes the cached PluginErrorLogger as the ErrorLogger used by the rest of the
      // graph; since both layers are cached, every ErrorLogger consumer and the errorLogger()
      // accessor share one object.
      DelegateFactory.setDelegate(provideErrorLoggerProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideErrorLoggerFactory.create(systemObjectProvidingModuleParam, pluginErrorLoggerProvider)));
      this.processingProvider = DoubleCheck.provider(Processing_Factory.create(provideLocaleProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.worldAliasSettingsProvider = DoubleCheck.provider(WorldAliasSettings_Factory.create(planConfigProvider, provideLocaleProvider, formattersProvider, processingProvider, provideErrorLoggerProvider));
      // Closes the config cycle last in this step: PlanConfig needs WorldAliasSettings, wired just
      // above against the config placeholder. Everything that captured planConfigProvider so far
      // now resolves to this single cached PlanConfig.
      DelegateFactory.setDelegate(planConfigProvider, DoubleCheck.provider(PlanConfig_Factory.create((Provider) spongePlanFilesProvider, worldAliasSettingsProvider, providePluginLoggerProvider)));
    }

    /**
     * Wires locale, command confirmation, server-file loading, the IP allow list, web-server
     * configuration, cookie authentication, theme, and the page and response factories. It closes
     * the Locale and cookie-store placeholders but opens three new ones, database system,
     * addresses and server info, which stay unset until initialize9.
     */
    private void initialize2(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      // LocaleSystem reads files, config and asset versions, all of which already have real
      // providers or filled delegates; its error-logger link goes through the cycle closed in
      // initialize.
      this.localeSystemProvider = DoubleCheck.provider(LocaleSystem_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, assetVersionsProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // Fills the locale placeholder from initialize, so every earlier consumer (Formatters,
      // version checker, Processing, world aliases) now resolves through LocaleSystem to one
      // cached Locale.
      DelegateFactory.setDelegate(provideLocaleProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideLocaleFactory.create(systemObjectProvidingModuleParam, localeSystemProvider)));
      // The color scheme is derived from the PlanPlugin instance, not from the abstraction layer;
      // confirmation, command groups and PlanCommand share it.
      this.provideColorSchemeProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideColorSchemeFactory.create(platformAbstractionLayerModuleParam, planProvider));
      this.confirmationProvider = DoubleCheck.provider(Confirmation_Factory.create(provideMainCommandNameProvider, provideColorSchemeProvider, provideLocaleProvider));
      this.serverFileLoaderProvider = DoubleCheck.provider(ServerFileLoader_Factory.create(provideCurrentVersionProvider, (Provider) spongePlanFilesProvider, planConfigProvider));
      // ServerDBLoader, wired next, needs the database system, which cannot be built yet, so it
      // gets this placeholder; the same placeholder is passed through raw casts to every database
      // user until initialize9.
      this.spongeDBSystemProvider = new DelegateFactory<>();
      this.serverDBLoaderProvider = DoubleCheck.provider(ServerDBLoader_Factory.create((Provider) spongeDBSystemProvider));
      // AddressAllowList is built from config alone and cached; the same instance reaches
      // IpAllowListMatcher here and later also joins the task set, so both refer to one object.
      this.addressAllowListProvider = DoubleCheck.provider(AddressAllowList_Factory.create(planConfigProvider));
      // Dependency manager tied to the data folder; IpAllowListMatcher, MySQLDB, the SQLite
      // factory and PlanSystem reuse this cached instance.
      this.applicationDependencyManagerProvider = DoubleCheck.provider(SystemObjectProvidingModule_ApplicationDependencyManagerFactory.create(systemObjectProvidingModuleParam, provideDataFolderProvider));
      this.ipAllowListMatcherProvider = DoubleCheck.provider(IpAllowListMatcher_Factory.create(providePluginLoggerProvider, (Provider) spongePlanFilesProvider, addressAllowListProvider, applicationDependencyManagerProvider));
      this.allowedIpListProvider = DoubleCheck.provider(AllowedIpList_Factory.create(planConfigProvider, ipAllowListMatcherProvider));
      // WebserverLogMessages, wired next, needs Addresses, which in turn needs the web server that
      // only exists after initialize9, hence the placeholder.
      this.addressesProvider = new DelegateFactory<>();
      this.webserverLogMessagesProvider = DoubleCheck.provider(WebserverLogMessages_Factory.create(formattersProvider, providePluginLoggerProvider, provideErrorLoggerProvider, provideLocaleProvider, addressesProvider));
      // Cached web-server configuration; AccessLogger, RequestHandler, JettyRequestHandler,
      // JettyWebserver and ResponseResolver all share it.
      this.webserverConfigurationProvider = DoubleCheck.provider(WebserverConfiguration_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, allowedIpListProvider, webserverLogMessagesProvider));
      this.legacyJettySSLContextLoaderProvider = DoubleCheck.provider(LegacyJettySSLContextLoader_Factory.create(provideLocaleProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.activeCookieStoreProvider = new DelegateFactory<>();
      // The cleanup task needs the store and the store needs the cleanup task; the task receives
      // the placeholder now, and the store receives the real task provider right after.
      this.activeCookieExpiryCleanupTaskProvider = DoubleCheck.provider(ActiveCookieExpiryCleanupTask_Factory.create(planConfigProvider, activeCookieStoreProvider, formattersProvider, providePluginLoggerProvider));
      // Closes the cookie cycle; from here on authentication extraction, login, logout, web-group
      // changes, registration commands and the web-server system all resolve to this single store.
      DelegateFactory.setDelegate(activeCookieStoreProvider, DoubleCheck.provider(ActiveCookieStore_Factory.create(activeCookieExpiryCleanupTaskProvider, planConfigProvider, (Provider) spongeDBSystemProvider, processingProvider, providePluginLoggerProvider)));
      this.authenticationExtractorProvider = DoubleCheck.provider(AuthenticationExtractor_Factory.create(activeCookieStoreProvider));
      this.publicHtmlFilesProvider = DoubleCheck.provider(PublicHtmlFiles_Factory.create(planConfigProvider));
      this.themeProvider = DoubleCheck.provider(Theme_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, providePluginLoggerProvider));
      // Server-info placeholder; PageFactory, wired two steps later, needs the server identity,
      // but ServerServerInfo depends on the database loader and on Addresses, neither of which can
      // be completed yet.
      this.serverServerInfoProvider = new DelegateFactory<>();
      this.bundleAddressCorrectionProvider = DoubleCheck.provider(BundleAddressCorrection_Factory.create(planConfigProvider, addressesProvider));
      // PageFactory takes three raw-cast providers (version checker, files, server info) plus
      // public HTML files, theme and the bundle address correction that ResponseFactory and
      // ReactExporter also use.
      this.pageFactoryProvider = DoubleCheck.provider(PageFactory_Factory.create((Provider) spongeVersionCheckerProvider, (Provider) spongePlanFilesProvider, publicHtmlFilesProvider, themeProvider, (Provider) serverServerInfoProvider, bundleAddressCorrectionProvider));
      // ResponseFactory is the shared builder for web responses; nearly every page resolver from
      // initialize3 onward receives it, as do the request handler, the player JSON exporter and
      // the theme resolvers.
      this.responseFactoryProvider = DoubleCheck.provider(ResponseFactory_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, publicHtmlFilesProvider, pageFactoryProvider, provideLocaleProvider, (Provider) spongeDBSystemProvider, formattersProvider, addressesProvider, bundleAddressCorrectionProvider));
    }

    /**
     * Wires the resolver registry, page resolvers, identifiers, JSON storage and async resolving,
     * the graph factories and their aggregators, and the first datapoint. It opens the web-server
     * placeholder, which several resolvers capture before it is set.
     */
    private void initialize3(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      this.resolverSvcProvider = DoubleCheck.provider(ResolverSvc_Factory.create(planConfigProvider, providePluginLoggerProvider, (Provider) spongeDBSystemProvider));
      // Opened before RootPageResolver because the web-server implementation depends on every
      // resolver through ResponseResolver.
      this.provideWebserverProvider = new DelegateFactory<>();
      this.queryPageResolverProvider = QueryPageResolver_Factory.create(responseFactoryProvider);
      this.playersPageResolverProvider = DoubleCheck.provider(PlayersPageResolver_Factory.create(responseFactoryProvider));
      // UUIDUtility is cached and shared with Identifiers, PlayerPageResolver, ExtensionSvc and
      // the PlanAPI holder, all on the same database placeholder.
      this.uUIDUtilityProvider = DoubleCheck.provider(UUIDUtility_Factory.create((Provider) spongeDBSystemProvider, provideErrorLoggerProvider));
      this.playerPageResolverProvider = DoubleCheck.provider(PlayerPageResolver_Factory.create(planConfigProvider, responseFactoryProvider, uUIDUtilityProvider));
      this.serverPageResolverProvider = DoubleCheck.provider(ServerPageResolver_Factory.create(responseFactoryProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      this.rootPageResolverProvider = DoubleCheck.provider(RootPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider, (Provider) serverServerInfoProvider));
      this.identifiersProvider = DoubleCheck.provider(Identifiers_Factory.create((Provider) spongeDBSystemProvider, uUIDUtilityProvider));
      // JSON storage is layered: JSONFileStorage works over the plugin files, the module builds
      // the JSONStorage from config and that file storage, and AsyncJSONResolverService uses the
      // result. The file storage is also given to its clean task in initialize11, so both hold one
      // JSONFileStorage.
      this.jSONFileStorageProvider = DoubleCheck.provider(JSONFileStorage_Factory.create((Provider) spongePlanFilesProvider, formattersProvider, providePluginLoggerProvider));
      this.provideJSONStorageProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideJSONStorageFactory.create(systemObjectProvidingModuleParam, planConfigProvider, jSONFileStorageProvider));
      this.asyncJSONResolverServiceProvider = DoubleCheck.provider(AsyncJSONResolverService_Factory.create(planConfigProvider, formattersProvider, processingProvider, provideJSONStorageProvider));
      this.serverUptimeCalculatorProvider = DoubleCheck.provider(ServerUptimeCalculator_Factory.create((Provider) serverServerInfoProvider, (Provider) spongeDBSystemProvider));
      // Six graph factories are cached and gathered into one Graphs object; pie and stack graphs
      // also take Theme, and the pie factory is used directly by the world and server pie
      // datapoints.
      this.barGraphFactoryProvider = DoubleCheck.provider(BarGraphFactory_Factory.create());
      this.calendarFactoryProvider = DoubleCheck.provider(CalendarFactory_Factory.create(planConfigProvider, formattersProvider));
      this.lineGraphFactoryProvider = DoubleCheck.provider(LineGraphFactory_Factory.create(planConfigProvider));
      this.pieGraphFactoryProvider = DoubleCheck.provider(PieGraphFactory_Factory.create(planConfigProvider, provideLocaleProvider, themeProvider));
      this.stackGraphFactoryProvider = DoubleCheck.provider(StackGraphFactory_Factory.create(themeProvider));
      // A single cached Gson from the module, shared by the special graph factory, the query and
      // network performance resolvers and the save-theme resolver.
      this.provideGsonProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideGsonFactory.create(systemObjectProvidingModuleParam));
      this.specialGraphFactoryProvider = DoubleCheck.provider(SpecialGraphFactory_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, provideGsonProvider, provideErrorLoggerProvider));
      this.graphsProvider = DoubleCheck.provider(Graphs_Factory.create(barGraphFactoryProvider, calendarFactoryProvider, lineGraphFactoryProvider, pieGraphFactoryProvider, stackGraphFactoryProvider, specialGraphFactoryProvider));
      // JSONFactory draws on config, logger, locale, database, server info, the uptime calculator,
      // graphs and formatters; eleven JSON resolvers later share this one instance.
      this.jSONFactoryProvider = DoubleCheck.provider(JSONFactory_Factory.create(planConfigProvider, providePluginLoggerProvider, provideLocaleProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, serverUptimeCalculatorProvider, graphsProvider, formattersProvider));
      // GraphJSONCreator is cached and reused by GraphsJSONResolver, QueryJSONResolver and
      // DeliveryUtilities.
      this.graphJSONCreatorProvider = DoubleCheck.provider(GraphJSONCreator_Factory.create(planConfigProvider, themeProvider, (Provider) spongeDBSystemProvider, graphsProvider));
      this.graphsJSONResolverProvider = DoubleCheck.provider(GraphsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, graphJSONCreatorProvider, providePluginLoggerProvider, provideLocaleProvider));
      // First datapoint; every datapoint provider from here through initialize5 is cached and
      // later collected by setOfDatapointOfObjectBuilder.
      this.playtimeProvider = DoubleCheck.provider(Playtime_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
    }

    /**
     * Wires the playtime, player-count, session, kill and early performance datapoints. Most take
     * only the database placeholder; some also take the server-info placeholder, SpongeSensor, the
     * pie factory or the uptime calculator.
     */
    private void initialize4(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      this.afkTimeProvider = DoubleCheck.provider(AfkTime_Factory.create((Provider) spongeDBSystemProvider));
      this.afkTimePercentageProvider = DoubleCheck.provider(AfkTimePercentage_Factory.create((Provider) spongeDBSystemProvider));
      this.serverOccupiedProvider = DoubleCheck.provider(ServerOccupied_Factory.create((Provider) spongeDBSystemProvider));
      this.worldTimesForFilterProvider = DoubleCheck.provider(WorldTimesForFilter_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      // World pie, most active game mode and most active world all read the same cached
      // WorldTimesForFilter built just above.
      this.worldPieProvider = DoubleCheck.provider(WorldPie_Factory.create(worldTimesForFilterProvider, pieGraphFactoryProvider));
      this.mostActiveGameModeProvider = DoubleCheck.provider(MostActiveGameMode_Factory.create(worldTimesForFilterProvider));
      this.mostActiveWorldProvider = DoubleCheck.provider(MostActiveWorld_Factory.create(worldTimesForFilterProvider));
      this.serverPlaytimeForFilterProvider = DoubleCheck.provider(ServerPlaytimeForFilter_Factory.create((Provider) spongeDBSystemProvider));
      // Server pie reads the cached ServerPlaytimeForFilter and the shared pie factory; like
      // WorldTimesForFilter, that input is not in the datapoint set itself.
      this.serverPieProvider = DoubleCheck.provider(ServerPie_Factory.create(serverPlaytimeForFilterProvider, pieGraphFactoryProvider));
      this.uniquePlayersCountProvider = DoubleCheck.provider(UniquePlayersCount_Factory.create((Provider) spongeDBSystemProvider));
      this.newPlayersProvider = DoubleCheck.provider(NewPlayers_Factory.create((Provider) spongeDBSystemProvider));
      this.regularPlayersProvider = DoubleCheck.provider(RegularPlayers_Factory.create((Provider) spongeDBSystemProvider, planConfigProvider));
      this.sessionCountProvider = DoubleCheck.provider(SessionCount_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      this.sessionLengthAverageProvider = DoubleCheck.provider(SessionLengthAverage_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      this.deathsProvider = DoubleCheck.provider(Deaths_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      this.playtimePerPlayerAverageProvider = DoubleCheck.provider(PlaytimePerPlayerAverage_Factory.create((Provider) spongeDBSystemProvider));
      // SpongeSensor reads the Game directly and is cached; the datapoints below reach it through
      // raw casts.
      this.spongeSensorProvider = DoubleCheck.provider(SpongeSensor_Factory.create(gameProvider));
      this.playersOnlinePeakProvider = DoubleCheck.provider(PlayersOnlinePeak_Factory.create((Provider) spongeDBSystemProvider, (Provider) spongeSensorProvider));
      this.playersOnlineCurrentProvider = DoubleCheck.provider(PlayersOnlineCurrent_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) spongeSensorProvider));
      // Current uptime is derived from server info and the uptime calculator, not from the
      // database, unlike the Uptime datapoint wired next.
      this.uptimeCurrentProvider = DoubleCheck.provider(UptimeCurrent_Factory.create((Provider) serverServerInfoProvider, serverUptimeCalculatorProvider));
      this.uptimeProvider = DoubleCheck.provider(Uptime_Factory.create((Provider) spongeDBSystemProvider));
      this.mobKillsProvider = DoubleCheck.provider(MobKills_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      this.playerKillsProvider = DoubleCheck.provider(PlayerKills_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      this.tPSAverageProvider = DoubleCheck.provider(TPSAverage_Factory.create((Provider) spongeDBSystemProvider));
      this.diskMaxProvider = DoubleCheck.provider(DiskMax_Factory.create((Provider) spongeDBSystemProvider));
    }

    /**
     * Finishes the datapoints, mostly performance figures read from the database, then builds the
     * datapoint set and the DatapointStore over it. The set builder must run after all forty-six
     * element providers exist, which is why it comes last here.
     */
    private void initialize5(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      this.diskMinProvider = DoubleCheck.provider(DiskMin_Factory.create((Provider) spongeDBSystemProvider));
      this.cPUAverageProvider = DoubleCheck.provider(CPUAverage_Factory.create((Provider) spongeDBSystemProvider));
      this.cPUImpactPerPlayerProvider = DoubleCheck.provider(CPUImpactPerPlayer_Factory.create((Provider) spongeDBSystemProvider));
      this.mSPTAverageProvider = DoubleCheck.provider(MSPTAverage_Factory.create((Provider) spongeDBSystemProvider));
      this.mSPTJitterAverageProvider = DoubleCheck.provider(MSPTJitterAverage_Factory.create((Provider) spongeDBSystemProvider));
      this.mSPTJitterMaxProvider = DoubleCheck.provider(MSPTJitterMax_Factory.create((Provider) spongeDBSystemProvider));
      this.mSPTImpactPerPlayerProvider = DoubleCheck.provider(MSPTImpactPerPlayer_Factory.create((Provider) spongeDBSystemProvider));
      this.mSPTImpactPerChunkProvider = DoubleCheck.provider(MSPTImpactPerChunk_Factory.create((Provider) spongeDBSystemProvider));
      this.playersOnlineAverageProvider = DoubleCheck.provider(PlayersOnlineAverage_Factory.create((Provider) spongeDBSystemProvider));
      this.rAMAverageProvider = DoubleCheck.provider(RAMAverage_Factory.create((Provider) spongeDBSystemProvider));
      this.entitiesAverageProvider = DoubleCheck.provider(EntitiesAverage_Factory.create((Provider) spongeDBSystemProvider));
      this.entitiesPerChunkProvider = DoubleCheck.provider(EntitiesPerChunk_Factory.create((Provider) spongeDBSystemProvider));
      this.chunksAverageProvider = DoubleCheck.provider(ChunksAverage_Factory.create((Provider) spongeDBSystemProvider));
      this.chunksPerPlayerProvider = DoubleCheck.provider(ChunksPerPlayer_Factory.create((Provider) spongeDBSystemProvider));
      // Seven of the remaining nine datapoints (the three per-day averages, low-TPS spikes and the
      // three MSPT figures with low TPS or 95th percentile) also take PlanConfig; retention and
      // downtime use only the database.
      this.uniquePlayersPerDayAverageProvider = DoubleCheck.provider(UniquePlayersPerDayAverage_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.newPlayerRetentionProvider = DoubleCheck.provider(NewPlayerRetention_Factory.create((Provider) spongeDBSystemProvider));
      this.tPSLowSpikesProvider = DoubleCheck.provider(TPSLowSpikes_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.downtimeProvider = DoubleCheck.provider(Downtime_Factory.create((Provider) spongeDBSystemProvider));
      this.newPlayersPerDayAverageProvider = DoubleCheck.provider(NewPlayersPerDayAverage_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.playtimePerDayAverageProvider = DoubleCheck.provider(PlaytimePerDayAverage_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.mSPTAverageWithLowTPSProvider = DoubleCheck.provider(MSPTAverageWithLowTPS_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.mSPTMax95thWithLowTPSProvider = DoubleCheck.provider(MSPTMax95thWithLowTPS_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.mSPTMax95thProvider = DoubleCheck.provider(MSPTMax95th_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      // Builds the set from fields assigned between initialize3 and this step; calling it any
      // earlier would capture null element providers.
      this.setOfDatapointOfObjectProvider = setOfDatapointOfObjectBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      this.datapointStoreProvider = DoubleCheck.provider(DatapointStore_Factory.create(setOfDatapointOfObjectProvider));
    }

    /**
     * Wires the JSON resolvers and creators behind the server and network pages, then starts the
     * query filters.
     */
    private void initialize6(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      this.sessionsJSONResolverProvider = DoubleCheck.provider(SessionsJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider, datapointStoreProvider, formattersProvider));
      this.playersJSONResolverProvider = DoubleCheck.provider(PlayersJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, providePluginLoggerProvider, provideLocaleProvider));
      this.playersTableJSONResolverProvider = DoubleCheck.provider(PlayersTableJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.serverOverviewJSONCreatorProvider = DoubleCheck.provider(ServerOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) spongeSensorProvider, providePluginLoggerProvider, provideLocaleProvider, serverUptimeCalculatorProvider, formattersProvider));
      this.onlineActivityOverviewJSONCreatorProvider = DoubleCheck.provider(OnlineActivityOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider));
      this.sessionsOverviewJSONCreatorProvider = DoubleCheck.provider(SessionsOverviewJSONCreator_Factory.create((Provider) spongeDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
      this.playerKillsJSONResolverProvider = DoubleCheck.provider(PlayerKillsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.pvPPvEJSONCreatorProvider = DoubleCheck.provider(PvPPvEJSONCreator_Factory.create((Provider) spongeDBSystemProvider, formattersProvider));
      this.playerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(PlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, formattersProvider));
      this.performanceJSONCreatorProvider = DoubleCheck.provider(PerformanceJSONCreator_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider));
      this.errorsJSONResolverProvider = DoubleCheck.provider(ErrorsJSONResolver_Factory.create((Provider) spongePlanFilesProvider));
      this.localeJSONResolverProvider = DoubleCheck.provider(LocaleJSONResolver_Factory.create(localeSystemProvider, provideLocaleProvider, (Provider) spongePlanFilesProvider, addressesProvider));
      this.playerJSONCreatorProvider = DoubleCheck.provider(PlayerJSONCreator_Factory.create(planConfigProvider, themeProvider, (Provider) spongeDBSystemProvider, formattersProvider, graphsProvider));
      // PlayerJSONResolver pairs Identifiers with the cached PlayerJSONCreator, which draws on
      // config, theme, database, formatters and graphs.
      this.playerJSONResolverProvider = DoubleCheck.provider(PlayerJSONResolver_Factory.create(identifiersProvider, playerJSONCreatorProvider));
      this.networkOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) spongeSensorProvider, serverUptimeCalculatorProvider, formattersProvider, providePluginLoggerProvider, provideLocaleProvider));
      this.networkPlayerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkPlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, formattersProvider));
      this.networkSessionsOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkSessionsOverviewJSONCreator_Factory.create((Provider) spongeDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
      this.networkPerformanceJSONResolverProvider = DoubleCheck.provider(NetworkPerformanceJSONResolver_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider, provideGsonProvider));
      // NetworkJSONResolver groups the async service, JSONFactory, the three network creators and
      // the network performance resolver into one cached resolver.
      this.networkJSONResolverProvider = DoubleCheck.provider(NetworkJSONResolver_Factory.create(asyncJSONResolverServiceProvider, jSONFactoryProvider, networkOverviewJSONCreatorProvider, networkPlayerBaseOverviewJSONCreatorProvider, networkSessionsOverviewJSONCreatorProvider, networkPerformanceJSONResolverProvider));
      // Each query filter is cached, so the filter set holds one instance per filter for the
      // component's lifetime; the date-range, operator, ban and join-address filters need only the
      // database, while activity-index filters also take config.
      this.playedBetweenDateRangeFilterProvider = DoubleCheck.provider(PlayedBetweenDateRangeFilter_Factory.create((Provider) spongeDBSystemProvider));
      this.registeredBetweenDateRangeFilterProvider = DoubleCheck.provider(RegisteredBetweenDateRangeFilter_Factory.create((Provider) spongeDBSystemProvider));
      this.operatorsFilterProvider = DoubleCheck.provider(OperatorsFilter_Factory.create((Provider) spongeDBSystemProvider));
      this.bannedFilterProvider = DoubleCheck.provider(BannedFilter_Factory.create((Provider) spongeDBSystemProvider));
      this.activityIndexNowFilterProvider = DoubleCheck.provider(ActivityIndexNowFilter_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.joinAddressFilterProvider = DoubleCheck.provider(JoinAddressFilter_Factory.create((Provider) spongeDBSystemProvider));
    }

    /**
     * Completes the filters and QueryFilters, then wires the query, metadata, extension,
     * allowlist, datapoint and theme JSON resolvers.
     */
    private void initialize7(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      // The geolocations filter also takes the special graph factory, in addition to the database.
      this.geolocationsFilterProvider = DoubleCheck.provider(GeolocationsFilter_Factory.create((Provider) spongeDBSystemProvider, specialGraphFactoryProvider));
      this.pluginBooleanGroupFilterProvider = DoubleCheck.provider(PluginBooleanGroupFilter_Factory.create((Provider) spongeDBSystemProvider));
      this.playedOnServerFilterProvider = DoubleCheck.provider(PlayedOnServerFilter_Factory.create((Provider) spongeDBSystemProvider));
      this.playedOnDateFilterProvider = DoubleCheck.provider(PlayedOnDateFilter_Factory.create((Provider) spongeDBSystemProvider));
      this.activityIndexOnDateFilterProvider = DoubleCheck.provider(ActivityIndexOnDateFilter_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.lastSeenBetweenDateRangeFilterProvider = DoubleCheck.provider(LastSeenBetweenDateRangeFilter_Factory.create((Provider) spongeDBSystemProvider));
      // Built after the last of its twelve providers is assigned just above; AllPlayersFilter,
      // wired next, is kept out of the set.
      this.setOfFilterProvider = setOfFilterBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      this.allPlayersFilterProvider = DoubleCheck.provider(AllPlayersFilter_Factory.create((Provider) spongeDBSystemProvider));
      // The plugin-groups filter query needs the server-info placeholder as well as the database;
      // QueryFilters receives it alongside the filter set and AllPlayersFilter.
      this.pluginGroupsFilterQueryProvider = DoubleCheck.provider(PluginGroupsFilter_PluginGroupsFilterQuery_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      this.queryFiltersProvider = DoubleCheck.provider(QueryFilters_Factory.create(setOfFilterProvider, allPlayersFilterProvider, (Provider) spongeDBSystemProvider, pluginGroupsFilterQueryProvider));
      this.filtersJSONResolverProvider = DoubleCheck.provider(FiltersJSONResolver_Factory.create((Provider) serverServerInfoProvider, (Provider) spongeDBSystemProvider, queryFiltersProvider, jSONFactoryProvider, graphsProvider, formattersProvider, provideErrorLoggerProvider));
      this.queryJSONResolverProvider = DoubleCheck.provider(QueryJSONResolver_Factory.create(queryFiltersProvider, planConfigProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, provideJSONStorageProvider, graphJSONCreatorProvider, provideLocaleProvider, formattersProvider, provideGsonProvider));
      this.versionJSONResolverProvider = VersionJSONResolver_Factory.create(provideCurrentVersionProvider, (Provider) spongeVersionCheckerProvider);
      this.metadataJSONResolverProvider = DoubleCheck.provider(MetadataJSONResolver_Factory.create(provideMainCommandNameProvider, (Provider) spongePlanFilesProvider, planConfigProvider, themeProvider, (Provider) serverServerInfoProvider, assetVersionsProvider, providePluginLoggerProvider));
      this.networkMetadataJSONResolverProvider = DoubleCheck.provider(NetworkMetadataJSONResolver_Factory.create((Provider) serverServerInfoProvider, (Provider) spongeSensorProvider, (Provider) spongeDBSystemProvider));
      // The who-am-I resolver holds only the web-server placeholder, so the server it reaches is
      // the Jetty server set in initialize9.
      this.whoAmIJSONResolverProvider = DoubleCheck.provider(WhoAmIJSONResolver_Factory.create(provideWebserverProvider));
      this.serverIdentityJSONResolverProvider = DoubleCheck.provider(ServerIdentityJSONResolver_Factory.create(jSONFactoryProvider));
      this.extensionJSONResolverProvider = DoubleCheck.provider(ExtensionJSONResolver_Factory.create((Provider) spongeDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.retentionJSONResolverProvider = DoubleCheck.provider(RetentionJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.playerJoinAddressJSONResolverProvider = DoubleCheck.provider(PlayerJoinAddressJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.pluginHistoryJSONResolverProvider = DoubleCheck.provider(PluginHistoryJSONResolver_Factory.create((Provider) spongeDBSystemProvider, identifiersProvider));
      this.allowlistJSONResolverProvider = DoubleCheck.provider(AllowlistJSONResolver_Factory.create((Provider) spongeDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.playersOnlineJSONResolverProvider = DoubleCheck.provider(PlayersOnlineJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider));
      // The datapoint JSON resolver reads the same DatapointStore as the sessions resolver and the
      // join and leave consumers.
      this.dataPointJSONResolverProvider = DoubleCheck.provider(DataPointJSONResolver_Factory.create(identifiersProvider, datapointStoreProvider, formattersProvider));
      this.themeJSONResolverProvider = DoubleCheck.provider(ThemeJSONResolver_Factory.create(responseFactoryProvider));
    }

    /**
     * Wires theme writing, preferences and web-group resolvers, then RootJSONResolver over all
     * JSON resolvers, the page and authentication resolvers, and ResponseResolver over all of
     * them.
     */
    private void initialize8(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      this.saveThemeJSONResolverProvider = DoubleCheck.provider(SaveThemeJSONResolver_Factory.create((Provider) spongePlanFilesProvider, responseFactoryProvider, provideGsonProvider));
      this.deleteThemeJSONResolverProvider = DoubleCheck.provider(DeleteThemeJSONResolver_Factory.create((Provider) spongePlanFilesProvider, responseFactoryProvider));
      this.preferencesJSONResolverProvider = DoubleCheck.provider(PreferencesJSONResolver_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider));
      this.storePreferencesJSONResolverProvider = DoubleCheck.provider(StorePreferencesJSONResolver_Factory.create((Provider) spongeDBSystemProvider));
      this.webGroupJSONResolverProvider = DoubleCheck.provider(WebGroupJSONResolver_Factory.create((Provider) spongeDBSystemProvider));
      this.webGroupPermissionJSONResolverProvider = DoubleCheck.provider(WebGroupPermissionJSONResolver_Factory.create((Provider) spongeDBSystemProvider));
      this.webPermissionJSONResolverProvider = DoubleCheck.provider(WebPermissionJSONResolver_Factory.create((Provider) spongeDBSystemProvider));
      // Saving or deleting a web group also receives the active cookie store, the same instance
      // used by login and logout.
      this.webGroupSaveJSONResolverProvider = DoubleCheck.provider(WebGroupSaveJSONResolver_Factory.create((Provider) spongeDBSystemProvider, activeCookieStoreProvider));
      this.webGroupDeleteJSONResolverProvider = DoubleCheck.provider(WebGroupDeleteJSONResolver_Factory.create((Provider) spongeDBSystemProvider, activeCookieStoreProvider));
      // Aggregates forty-three providers: identifiers, the async service, JSONFactory, the
      // web-server placeholder, and thirty-nine resolvers and creators wired from initialize3 up
      // to this step. Any new JSON resolver must be wired before this call to be included.
      this.rootJSONResolverProvider = DoubleCheck.provider(RootJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, provideWebserverProvider, graphsJSONResolverProvider, sessionsJSONResolverProvider, playersJSONResolverProvider, playersTableJSONResolverProvider, serverOverviewJSONCreatorProvider, onlineActivityOverviewJSONCreatorProvider, sessionsOverviewJSONCreatorProvider, playerKillsJSONResolverProvider, pvPPvEJSONCreatorProvider, playerBaseOverviewJSONCreatorProvider, performanceJSONCreatorProvider, errorsJSONResolverProvider, localeJSONResolverProvider, playerJSONResolverProvider, networkJSONResolverProvider, filtersJSONResolverProvider, queryJSONResolverProvider, versionJSONResolverProvider, metadataJSONResolverProvider, networkMetadataJSONResolverProvider, whoAmIJSONResolverProvider, serverIdentityJSONResolverProvider, extensionJSONResolverProvider, retentionJSONResolverProvider, playerJoinAddressJSONResolverProvider, pluginHistoryJSONResolverProvider, allowlistJSONResolverProvider, playersOnlineJSONResolverProvider, dataPointJSONResolverProvider, themeJSONResolverProvider, saveThemeJSONResolverProvider, deleteThemeJSONResolverProvider, preferencesJSONResolverProvider, storePreferencesJSONResolverProvider, webGroupJSONResolverProvider, webGroupPermissionJSONResolverProvider, webPermissionJSONResolverProvider, webGroupSaveJSONResolverProvider, webGroupDeleteJSONResolverProvider));
      this.staticResourceResolverProvider = DoubleCheck.provider(StaticResourceResolver_Factory.create(responseFactoryProvider));
      this.themeEditorResolverProvider = DoubleCheck.provider(ThemeEditorResolver_Factory.create(responseFactoryProvider));
      this.publicHtmlResolverProvider = DoubleCheck.provider(PublicHtmlResolver_Factory.create(responseFactoryProvider));
      this.loginPageResolverProvider = DoubleCheck.provider(LoginPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      this.registerPageResolverProvider = DoubleCheck.provider(RegisterPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      // Login uses the database and the cookie store; logout needs only the cookie store.
      this.loginResolverProvider = DoubleCheck.provider(LoginResolver_Factory.create((Provider) spongeDBSystemProvider, activeCookieStoreProvider));
      this.logoutResolverProvider = DoubleCheck.provider(LogoutResolver_Factory.create(activeCookieStoreProvider));
      // RegistrationBin is cached and shared by RegisterResolver, RegistrationCommands and
      // WebServerSystem.
      this.registrationBinProvider = DoubleCheck.provider(RegistrationBin_Factory.create((Provider) spongeDBSystemProvider));
      this.registerResolverProvider = DoubleCheck.provider(RegisterResolver_Factory.create((Provider) spongeDBSystemProvider, registrationBinProvider));
      this.errorsPageResolverProvider = DoubleCheck.provider(ErrorsPageResolver_Factory.create(responseFactoryProvider));
      this.swaggerJsonResolverProvider = DoubleCheck.provider(SwaggerJsonResolver_Factory.create(responseFactoryProvider));
      this.swaggerPageResolverProvider = DoubleCheck.provider(SwaggerPageResolver_Factory.create(responseFactoryProvider));
      this.managePageResolverProvider = ManagePageResolver_Factory.create(responseFactoryProvider);
      // ResponseResolver takes twenty-three providers: the resolver registry, response factory,
      // web-server placeholder, configuration, eighteen page and authentication resolvers, and the
      // error logger. It feeds RequestHandler and JettyWebserver, from which the web-server
      // delegate is built in initialize9, closing the loop.
      this.responseResolverProvider = DoubleCheck.provider(ResponseResolver_Factory.create(resolverSvcProvider, responseFactoryProvider, provideWebserverProvider, webserverConfigurationProvider, queryPageResolverProvider, playersPageResolverProvider, playerPageResolverProvider, serverPageResolverProvider, rootPageResolverProvider, rootJSONResolverProvider, staticResourceResolverProvider, themeEditorResolverProvider, publicHtmlResolverProvider, loginPageResolverProvider, registerPageResolverProvider, loginResolverProvider, logoutResolverProvider, registerResolverProvider, errorsPageResolverProvider, swaggerJsonResolverProvider, swaggerPageResolverProvider, managePageResolverProvider, provideErrorLoggerProvider));
      // The batch task is cached and used twice: AccessLogger writes through it, and it is also an
      // element of the task set.
      this.accessLogBatchTaskProvider = DoubleCheck.provider(AccessLogBatchTask_Factory.create((Provider) spongeDBSystemProvider));
    }

    /**
     * Completes the HTTP stack, then fills the four remaining placeholders: web server, addresses,
     * server info and the database system. After that it wires import, the command handlers and
     * the page exporters.
     */
    private void initialize9(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      // JettyWebserver holds JettyRequestHandler, which holds RequestHandler, which holds
      // ResponseResolver and AccessLogger; each link is cached, so the server has exactly one
      // request pipeline.
      this.accessLoggerProvider = DoubleCheck.provider(AccessLogger_Factory.create(accessLogBatchTaskProvider, webserverConfigurationProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.requestHandlerProvider = DoubleCheck.provider(RequestHandler_Factory.create(webserverConfigurationProvider, responseFactoryProvider, responseResolverProvider, accessLoggerProvider));
      this.jettyRequestHandlerProvider = DoubleCheck.provider(JettyRequestHandler_Factory.create(webserverConfigurationProvider, authenticationExtractorProvider, addressesProvider, requestHandlerProvider, planConfigProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.jettyWebserverProvider = DoubleCheck.provider(JettyWebserver_Factory.create(providePluginLoggerProvider, webserverConfigurationProvider, legacyJettySSLContextLoaderProvider, jettyRequestHandlerProvider, responseResolverProvider));
      // The order of the four setDelegate calls here does not affect resolution, because nothing
      // calls get() until construction finishes; what matters is that each placeholder is filled
      // exactly once. The module exposes the cached JettyWebserver as the WebServer seen by every
      // placeholder holder.
      DelegateFactory.setDelegate(provideWebserverProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideWebserverFactory.create(systemObjectProvidingModuleParam, jettyWebserverProvider)));
      // Addresses combine config, the database, server properties and the web server; log
      // messages, bundle address correction, the response factory, the locale resolver, the Jetty
      // request handler, link commands and the web-server system captured this placeholder
      // earlier.
      DelegateFactory.setDelegate(addressesProvider, DoubleCheck.provider(Addresses_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, provideServerPropertiesProvider, provideWebserverProvider)));
      // Server identity is resolved from the current version, properties, the file loader and the
      // database loader, plus processing, config, addresses, locale and logger; filling this lets
      // every earlier holder reach one cached ServerServerInfo.
      DelegateFactory.setDelegate(serverServerInfoProvider, DoubleCheck.provider(ServerServerInfo_Factory.create(provideCurrentVersionProvider, provideServerPropertiesProvider, serverFileLoaderProvider, serverDBLoaderProvider, processingProvider, planConfigProvider, addressesProvider, provideLocaleProvider, providePluginLoggerProvider)));
      // Both database backends are wired before the database system: MySQLDB as a cached instance
      // and SQLite as a cached SQLiteDB.Factory; each needs server info, whose database loader
      // needs the database system, which is the cycle the placeholder breaks.
      this.mySQLDBProvider = DoubleCheck.provider(MySQLDB_Factory.create(provideLocaleProvider, planConfigProvider, (Provider) spongePlanFilesProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider));
      this.sqLiteDBFactoryProvider = DoubleCheck.provider(SQLiteDB_Factory_Factory.create(provideLocaleProvider, planConfigProvider, (Provider) spongePlanFilesProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider));
      // Closes the longest-open placeholder, opened in initialize2; every raw-cast database
      // reference in the graph now resolves to one cached SpongeDBSystem built from locale, the
      // two backends, config and logger.
      DelegateFactory.setDelegate(spongeDBSystemProvider, DoubleCheck.provider(SpongeDBSystem_Factory.create(provideLocaleProvider, mySQLDBProvider, sqLiteDBFactoryProvider, planConfigProvider, providePluginLoggerProvider)));
      // Tab completion is cached and shared by PlanCommand and CacheSystem.
      this.tabCompleteCacheProvider = DoubleCheck.provider(TabCompleteCache_Factory.create(processingProvider, (Provider) spongePlanFilesProvider, (Provider) spongeDBSystemProvider, (Provider) spongeSensorProvider));
      // The importer set has no individual elements; its members come entirely from the module's
      // collection provider, and ImportSystem caches the one system built over it.
      this.emptyImporterSetProvider = SystemObjectProvidingModule_EmptyImporterSetFactory.create(systemObjectProvidingModuleParam);
      this.setOfImporterProvider = setOfImporterBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      this.importSystemProvider = DoubleCheck.provider(ImportSystem_Factory.create(setOfImporterProvider));
      this.linkCommandsProvider = DoubleCheck.provider(LinkCommands_Factory.create(provideLocaleProvider, provideColorSchemeProvider, addressesProvider, identifiersProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider));
      this.registrationCommandsProvider = DoubleCheck.provider(RegistrationCommands_Factory.create(provideLocaleProvider, provideColorSchemeProvider, (Provider) spongeDBSystemProvider, activeCookieStoreProvider, linkCommandsProvider, confirmationProvider, registrationBinProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // Status has no dependencies; the cached instance is shared by PluginStatusCommands and
      // PlayerOnlineListener.
      this.statusProvider = DoubleCheck.provider(Status_Factory.create());
      this.pluginStatusCommandsProvider = DoubleCheck.provider(PluginStatusCommands_Factory.create(planProvider, providePluginInformationProvider, provideLocaleProvider, (Provider) serverServerInfoProvider, (Provider) spongeDBSystemProvider, statusProvider, (Provider) spongeVersionCheckerProvider, provideErrorLoggerProvider));
      // QuerySvc is cached and shared by DatabaseCommands, DBCleanTask and ApiServices.
      this.querySvcProvider = DoubleCheck.provider(QuerySvc_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, provideErrorLoggerProvider));
      // DatabaseCommands takes fifteen providers, including the SQLite factory, QuerySvc and
      // PluginStatusCommands, so it must be wired after all three.
      this.databaseCommandsProvider = DoubleCheck.provider(DatabaseCommands_Factory.create(provideLocaleProvider, confirmationProvider, provideColorSchemeProvider, (Provider) spongePlanFilesProvider, planConfigProvider, (Provider) spongeDBSystemProvider, sqLiteDBFactoryProvider, querySvcProvider, (Provider) serverServerInfoProvider, formattersProvider, identifiersProvider, pluginStatusCommandsProvider, providePluginLoggerProvider, provideErrorLoggerProvider, processingProvider));
      // PlayerJSONExporter renders through the response factory, while the page exporters that
      // follow render through RootJSONResolver; only the server page exporter also needs server
      // info.
      this.playerJSONExporterProvider = DoubleCheck.provider(PlayerJSONExporter_Factory.create((Provider) spongeDBSystemProvider, responseFactoryProvider));
      this.playerPageExporterProvider = DoubleCheck.provider(PlayerPageExporter_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, (Provider) spongeDBSystemProvider, rootJSONResolverProvider));
      this.playersPageExporterProvider = DoubleCheck.provider(PlayersPageExporter_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, (Provider) spongeDBSystemProvider, rootJSONResolverProvider));
      this.serverPageExporterProvider = DoubleCheck.provider(ServerPageExporter_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, (Provider) spongeDBSystemProvider, rootJSONResolverProvider, (Provider) serverServerInfoProvider));
      this.networkPageExporterProvider = DoubleCheck.provider(NetworkPageExporter_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, (Provider) spongeDBSystemProvider, rootJSONResolverProvider));
    }

    /**
     * Finishes export and the command tree, then wires config updating, the caches, four uncached
     * listeners, extension services and the join-event consumer.
     */
    private void initialize10(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      this.reactExporterProvider = DoubleCheck.provider(ReactExporter_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, rootJSONResolverProvider, assetVersionsProvider, bundleAddressCorrectionProvider));
      // Exporter gathers the six exporters with config; DataUtilityCommands, the join and leave
      // consumers, ExportScheduler and ExportSystem share this cached instance.
      this.exporterProvider = DoubleCheck.provider(Exporter_Factory.create(planConfigProvider, playerJSONExporterProvider, playerPageExporterProvider, playersPageExporterProvider, serverPageExporterProvider, networkPageExporterProvider, reactExporterProvider));
      this.dataUtilityCommandsProvider = DoubleCheck.provider(DataUtilityCommands_Factory.create(provideLocaleProvider, planConfigProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, identifiersProvider, formattersProvider, exporterProvider, importSystemProvider, processingProvider));
      // PlanCommand collects the command name, locale, color scheme, confirmation, tab completion,
      // import system, the five subcommand groups, config and error logger.
      this.planCommandProvider = DoubleCheck.provider(PlanCommand_Factory.create(provideMainCommandNameProvider, provideLocaleProvider, provideColorSchemeProvider, confirmationProvider, tabCompleteCacheProvider, importSystemProvider, linkCommandsProvider, registrationCommandsProvider, pluginStatusCommandsProvider, databaseCommandsProvider, dataUtilityCommandsProvider, planConfigProvider, provideErrorLoggerProvider));
      this.configUpdaterProvider = DoubleCheck.provider(ConfigUpdater_Factory.create(providePluginLoggerProvider, provideErrorLoggerProvider));
      // SpongeConfigSystem combines files, config, the config updater, theme and logging;
      // PlanSystem reaches it through a raw cast.
      this.spongeConfigSystemProvider = DoubleCheck.provider(SpongeConfigSystem_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, configUpdaterProvider, themeProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.sessionCacheProvider = DoubleCheck.provider(SessionCache_Factory.create());
      this.nicknameCacheProvider = DoubleCheck.provider(NicknameCache_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, provideErrorLoggerProvider));
      this.geoLite2GeolocatorProvider = DoubleCheck.provider(GeoLite2Geolocator_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider));
      this.geolocationCacheProvider = DoubleCheck.provider(GeolocationCache_Factory.create(provideLocaleProvider, planConfigProvider, geoLite2GeolocatorProvider, providePluginLoggerProvider, processingProvider));
      // CacheSystem groups the tab-completion, session, nickname and geolocation caches with the
      // JSON storage; PlanSystem receives it.
      this.cacheSystemProvider = DoubleCheck.provider(CacheSystem_Factory.create(tabCompleteCacheProvider, sessionCacheProvider, nicknameCacheProvider, geolocationCacheProvider, provideJSONStorageProvider));
      this.provideListenersProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideListenersFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      // These four listeners are not cached, so each get() produces a fresh listener from its
      // factory; SpongeListenerSystem is their only consumer.
      this.spongeAFKListenerProvider = SpongeAFKListener_Factory.create(planConfigProvider, provideErrorLoggerProvider);
      this.spongeChatListenerProvider = SpongeChatListener_Factory.create((Provider) serverServerInfoProvider, (Provider) spongeDBSystemProvider, nicknameCacheProvider, provideErrorLoggerProvider);
      this.spongeDeathListenerProvider = SpongeDeathListener_Factory.create((Provider) serverServerInfoProvider, processingProvider, provideErrorLoggerProvider);
      this.spongeGMChangeListenerProvider = SpongeGMChangeListener_Factory.create(worldAliasSettingsProvider, (Provider) serverServerInfoProvider, (Provider) spongeDBSystemProvider, provideErrorLoggerProvider);
      this.joinAddressValidatorProvider = DoubleCheck.provider(JoinAddressValidator_Factory.create(planConfigProvider));
      this.componentSvcProvider = DoubleCheck.provider(ComponentSvc_Factory.create());
      // The module turns PlanConfig into the enabled-check predicate that ExtensionRegister uses.
      this.provideExtensionEnabledConfigCheckProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideExtensionEnabledConfigCheckFactory.create(systemObjectProvidingModuleParam, planConfigProvider));
      this.extensionRegisterProvider = DoubleCheck.provider(ExtensionRegister_Factory.create(provideExtensionEnabledConfigCheckProvider));
      // ExtensionSvc takes ten providers; the update-task factory, the join and leave consumers,
      // ExtensionServerDataUpdater and ApiServices share this cached instance.
      this.extensionSvcProvider = DoubleCheck.provider(ExtensionSvc_Factory.create(planConfigProvider, provideLocaleProvider, (Provider) spongeDBSystemProvider, componentSvcProvider, (Provider) serverServerInfoProvider, processingProvider, extensionRegisterProvider, uUIDUtilityProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // PlayerGatheringTasks has no dependencies; the update-task factory and the leave consumer
      // share it.
      this.playerGatheringTasksProvider = DoubleCheck.provider(PlayerGatheringTasks_Factory.create());
      this.playerExtensionDataUpdateTaskFactoryProvider = DoubleCheck.provider(PlayerExtensionDataUpdateTask_Factory_Factory.create(planConfigProvider, playerGatheringTasksProvider, provideRunnableFactoryProvider, extensionSvcProvider));
      // The join consumer takes eleven providers, among them the join-address validator,
      // geolocation, session and nickname caches, datapoint store, extensions, exporter and the
      // update-task factory.
      this.playerJoinEventConsumerProvider = DoubleCheck.provider(PlayerJoinEventConsumer_Factory.create(processingProvider, planConfigProvider, (Provider) spongeDBSystemProvider, joinAddressValidatorProvider, geolocationCacheProvider, sessionCacheProvider, nicknameCacheProvider, datapointStoreProvider, extensionSvcProvider, exporterProvider, playerExtensionDataUpdateTaskFactoryProvider));
      // JoinAddressCache has no dependencies; in this graph only the leave consumer receives it.
      this.joinAddressCacheProvider = DoubleCheck.provider(JoinAddressCache_Factory.create());
    }

    /**
     * Wires the leave consumer and remaining listeners, the listener system and shutdown save,
     * then every remaining task of the task set, the task system, the web-server system and the
     * export scheduler.
     */
    private void initialize11(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      // The leave consumer shares the nickname and session caches, datapoint store, extension
      // service, exporter and gathering tasks with the join side, and alone receives
      // JoinAddressCache.
      this.playerLeaveEventConsumerProvider = DoubleCheck.provider(PlayerLeaveEventConsumer_Factory.create(processingProvider, planConfigProvider, (Provider) spongeDBSystemProvider, joinAddressCacheProvider, nicknameCacheProvider, sessionCacheProvider, datapointStoreProvider, extensionSvcProvider, exporterProvider, playerGatheringTasksProvider));
      // PlayerOnlineListener is not cached; it joins both event consumers with the Game, server
      // info, database, Status and error logger.
      this.playerOnlineListenerProvider = PlayerOnlineListener_Factory.create(playerJoinEventConsumerProvider, playerLeaveEventConsumerProvider, gameProvider, (Provider) serverServerInfoProvider, (Provider) spongeDBSystemProvider, statusProvider, provideErrorLoggerProvider);
      this.spongeWorldChangeListenerProvider = SpongeWorldChangeListener_Factory.create(worldAliasSettingsProvider, (Provider) serverServerInfoProvider, (Provider) spongeDBSystemProvider, provideErrorLoggerProvider);
      // The shutdown save is cached, so the listener system, ShutdownDataPreservation and the
      // accessor all see the same object.
      this.spongeServerShutdownSaveProvider = DoubleCheck.provider(SpongeServerShutdownSave_Factory.create(provideLocaleProvider, (Provider) spongeDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // SpongeListenerSystem is not cached by the component; its only consumer here is PlanSystem,
      // through a raw cast.
      this.spongeListenerSystemProvider = SpongeListenerSystem_Factory.create(provideListenersProvider, spongeAFKListenerProvider, spongeChatListenerProvider, spongeDeathListenerProvider, spongeGMChangeListenerProvider, playerOnlineListenerProvider, spongeWorldChangeListenerProvider, spongeServerShutdownSaveProvider);
      this.systemUsageBufferProvider = DoubleCheck.provider(SystemUsageBuffer_Factory.create());
      // The TPS counter shares the system-usage buffer with the RAM and CPU and disk tasks and is
      // the first entry of the task set.
      this.serverTPSCounterProvider = DoubleCheck.provider(ServerTPSCounter_Factory.create((Provider) spongeSensorProvider, systemUsageBufferProvider, (Provider<DBSystem>) (Provider) spongeDBSystemProvider, (Provider<ServerInfo>) (Provider) serverServerInfoProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // SpongePingCounter is not cached, yet it is an element of the task set, so each get() of
      // that set obtains a new counter from the factory.
      this.spongePingCounterProvider = SpongePingCounter_Factory.create(provideListenersProvider, planConfigProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider);
      this.extensionServerDataUpdaterProvider = DoubleCheck.provider(ExtensionServerDataUpdater_Factory.create(extensionSvcProvider, planConfigProvider));
      this.logsFolderCleanTaskProvider = DoubleCheck.provider(LogsFolderCleanTask_Factory.create((Provider) spongePlanFilesProvider, planConfigProvider, providePluginLoggerProvider));
      // DBCleanTask uses QuerySvc, the same cached instance given to DatabaseCommands and
      // ApiServices.
      this.dBCleanTaskProvider = DoubleCheck.provider(DBCleanTask_Factory.create(planConfigProvider, provideLocaleProvider, (Provider) spongeDBSystemProvider, querySvcProvider, (Provider) serverServerInfoProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.ramAndCpuTaskProvider = DoubleCheck.provider(SystemUsageBuffer_RamAndCpuTask_Factory.create(systemUsageBufferProvider, providePluginLoggerProvider));
      this.diskTaskProvider = DoubleCheck.provider(SystemUsageBuffer_DiskTask_Factory.create(planConfigProvider, systemUsageBufferProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // ShutdownDataPreservation is itself in the task set and also backs ShutdownHook; the
      // Registrar wraps that hook, so both task-set entries lead to one preservation object.
      this.shutdownDataPreservationProvider = DoubleCheck.provider(ShutdownDataPreservation_Factory.create((Provider) spongePlanFilesProvider, provideLocaleProvider, (Provider) spongeDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider, (Provider) spongeServerShutdownSaveProvider));
      this.shutdownHookProvider = DoubleCheck.provider(ShutdownHook_Factory.create(shutdownDataPreservationProvider));
      this.registrarProvider = DoubleCheck.provider(ShutdownHook_Registrar_Factory.create(shutdownHookProvider));
      // The clean task receives the same cached JSONFileStorage that the JSON storage layer uses.
      this.cleanTaskProvider = DoubleCheck.provider(JSONFileStorage_CleanTask_Factory.create(planConfigProvider, jSONFileStorageProvider));
      this.oldDependencyCacheDeletionTaskProvider = DoubleCheck.provider(OldDependencyCacheDeletionTask_Factory.create((Provider) spongePlanFilesProvider, provideErrorLoggerProvider));
      this.resourceWriteTaskProvider = DoubleCheck.provider(ResourceWriteTask_Factory.create(planConfigProvider, (Provider) spongePlanFilesProvider, provideErrorLoggerProvider));
      this.installedPluginGatheringTaskProvider = DoubleCheck.provider(InstalledPluginGatheringTask_Factory.create((Provider) spongeSensorProvider, (Provider) serverServerInfoProvider, (Provider) spongeDBSystemProvider));
      this.banStatusUpkeepTaskProvider = DoubleCheck.provider(BanStatusUpkeepTask_Factory.create((Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) spongeSensorProvider));
      // Built only after every one of its seventeen element providers is assigned, here and in
      // earlier steps (cookie cleanup, allow list, access-log batch).
      this.setOfTaskProvider = setOfTaskBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, spongeServerPropertiesModuleParam, planParam, abstractionLayerParam, gameParam);
      this.taskSystemProvider = DoubleCheck.provider(TaskSystem_Factory.create(provideRunnableFactoryProvider, setOfTaskProvider));
      // WebServerSystem holds addresses, the cookie store, the registration bin, public HTML
      // files, the web server and the logger.
      this.webServerSystemProvider = DoubleCheck.provider(WebServerSystem_Factory.create(addressesProvider, activeCookieStoreProvider, registrationBinProvider, publicHtmlFilesProvider, provideWebserverProvider, providePluginLoggerProvider));
      this.exportSchedulerProvider = DoubleCheck.provider(ExportScheduler_Factory.create(planConfigProvider, (Provider) spongeDBSystemProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, exporterProvider, provideErrorLoggerProvider));
    }

    /**
     * Wires the export system, delivery utilities, the public API services and holder, gathering
     * utilities and, last, PlanSystem over nearly everything before it.
     */
    private void initialize12(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
      // ExportSystem pairs the shared Exporter with the export scheduler and the runnable factory.
      this.exportSystemProvider = DoubleCheck.provider(ExportSystem_Factory.create(exporterProvider, exportSchedulerProvider, provideRunnableFactoryProvider));
      this.deliveryUtilitiesProvider = DoubleCheck.provider(DeliveryUtilities_Factory.create(addressesProvider, formattersProvider, graphsProvider, publicHtmlFilesProvider, graphJSONCreatorProvider));
      this.resourceSvcProvider = DoubleCheck.provider(ResourceSvc_Factory.create(publicHtmlFilesProvider, planConfigProvider, provideLocaleProvider, addressesProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // The listener, settings and scheduler services wrap the platform listeners, config with
      // error logging, and Processing respectively.
      this.listenerSvcProvider = DoubleCheck.provider(ListenerSvc_Factory.create(provideListenersProvider));
      this.settingsSvcProvider = DoubleCheck.provider(SettingsSvc_Factory.create(planConfigProvider, provideErrorLoggerProvider));
      this.schedulerSvcProvider = DoubleCheck.provider(SchedulerSvc_Factory.create(processingProvider));
      // ApiServices groups eight services: component, resolver, resource, extension, query,
      // listener, settings and scheduler.
      this.apiServicesProvider = DoubleCheck.provider(ApiServices_Factory.create(componentSvcProvider, resolverSvcProvider, resourceSvcProvider, extensionSvcProvider, querySvcProvider, listenerSvcProvider, settingsSvcProvider, schedulerSvcProvider));
      // The PlanAPI holder takes the database, UUIDUtility, logger and error logger; PlanSystem
      // receives it.
      this.planAPIHolderProvider = DoubleCheck.provider(PlanAPI_PlanAPIHolder_Factory.create((Provider) spongeDBSystemProvider, uUIDUtilityProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.gatheringUtilitiesProvider = DoubleCheck.provider(GatheringUtilities_Factory.create((Provider) spongeSensorProvider));
      // Wired last because it needs twenty providers from almost every earlier step; the first
      // system() call builds the whole dependency chain below it.
      this.planSystemProvider = DoubleCheck.provider(PlanSystem_Factory.create((Provider) spongePlanFilesProvider, (Provider) spongeConfigSystemProvider, (Provider) spongeVersionCheckerProvider, localeSystemProvider, (Provider) spongeDBSystemProvider, cacheSystemProvider, (Provider) spongeListenerSystemProvider, taskSystemProvider, (Provider) serverServerInfoProvider, webServerSystemProvider, processingProvider, importSystemProvider, exportSystemProvider, deliveryUtilitiesProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider, apiServicesProvider, planAPIHolderProvider, gatheringUtilitiesProvider));
    }

    /**
     * Returns a SetFactory over the forty-six datapoint providers; only fields assigned in earlier
     * steps are read.
     */
    SetFactory<Datapoint<?>> setOfDatapointOfObjectBuilder(
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
        // Sized for forty-six single-element providers and no collection providers, matching the
        // addProvider calls below; keep both in step. Each get() of the built set calls the
        // forty-six providers and adds each result.
        SetFactory.Builder<Datapoint<?>> builder = SetFactory.builder(46, 0);
        builder.addProvider(playtimeProvider);
        builder.addProvider(afkTimeProvider);
        builder.addProvider(afkTimePercentageProvider);
        builder.addProvider(serverOccupiedProvider);
        builder.addProvider(worldPieProvider);
        builder.addProvider(mostActiveGameModeProvider);
        builder.addProvider(mostActiveWorldProvider);
        builder.addProvider(serverPieProvider);
        builder.addProvider(uniquePlayersCountProvider);
        builder.addProvider(newPlayersProvider);
        builder.addProvider(regularPlayersProvider);
        builder.addProvider(sessionCountProvider);
        builder.addProvider(sessionLengthAverageProvider);
        builder.addProvider(deathsProvider);
        builder.addProvider(playtimePerPlayerAverageProvider);
        builder.addProvider(playersOnlinePeakProvider);
        builder.addProvider(playersOnlineCurrentProvider);
        builder.addProvider(uptimeCurrentProvider);
        builder.addProvider(uptimeProvider);
        builder.addProvider(mobKillsProvider);
        builder.addProvider(playerKillsProvider);
        builder.addProvider(tPSAverageProvider);
        builder.addProvider(diskMaxProvider);
        builder.addProvider(diskMinProvider);
        builder.addProvider(cPUAverageProvider);
        builder.addProvider(cPUImpactPerPlayerProvider);
        builder.addProvider(mSPTAverageProvider);
        builder.addProvider(mSPTJitterAverageProvider);
        builder.addProvider(mSPTJitterMaxProvider);
        builder.addProvider(mSPTImpactPerPlayerProvider);
        builder.addProvider(mSPTImpactPerChunkProvider);
        builder.addProvider(playersOnlineAverageProvider);
        builder.addProvider(rAMAverageProvider);
        builder.addProvider(entitiesAverageProvider);
        builder.addProvider(entitiesPerChunkProvider);
        builder.addProvider(chunksAverageProvider);
        builder.addProvider(chunksPerPlayerProvider);
        builder.addProvider(uniquePlayersPerDayAverageProvider);
        builder.addProvider(newPlayerRetentionProvider);
        builder.addProvider(tPSLowSpikesProvider);
        builder.addProvider(downtimeProvider);
        builder.addProvider(newPlayersPerDayAverageProvider);
        builder.addProvider(playtimePerDayAverageProvider);
        builder.addProvider(mSPTAverageWithLowTPSProvider);
        builder.addProvider(mSPTMax95thWithLowTPSProvider);
        builder.addProvider(mSPTMax95thProvider);
        // build() fixes the list of providers taken from the fields at this moment; later changes
        // to the fields would not reach the set.
        return builder.build();
    }

    SetFactory<Filter> setOfFilterBuilder(
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
        // Sized for the twelve filters added below and no collection providers; each get() of the
        // set calls these twelve cached providers.
        SetFactory.Builder<Filter> builder = SetFactory.builder(12, 0);
        builder.addProvider(playedBetweenDateRangeFilterProvider);
        builder.addProvider(registeredBetweenDateRangeFilterProvider);
        builder.addProvider(operatorsFilterProvider);
        builder.addProvider(bannedFilterProvider);
        builder.addProvider(activityIndexNowFilterProvider);
        builder.addProvider(joinAddressFilterProvider);
        builder.addProvider(geolocationsFilterProvider);
        builder.addProvider(pluginBooleanGroupFilterProvider);
        builder.addProvider(playedOnServerFilterProvider);
        builder.addProvider(playedOnDateFilterProvider);
        builder.addProvider(activityIndexOnDateFilterProvider);
        builder.addProvider(lastSeenBetweenDateRangeFilterProvider);
        return builder.build();
    }

    SetFactory<Importer> setOfImporterBuilder(
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
        // Zero individual providers and one collection provider; at get() time the module's
        // collection is copied into the resulting set, so an empty collection yields an empty set.
        SetFactory.Builder<Importer> builder = SetFactory.builder(0, 1);
        builder.addCollectionProvider(emptyImporterSetProvider);
        return builder.build();
    }

    SetFactory<TaskSystem.Task> setOfTaskBuilder(
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final SpongeServerPropertiesModule spongeServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Game gameParam) {
        // Sized for the seventeen task providers below; each get() of the set calls all of them,
        // so uncached entries such as the ping counter are built anew each time.
        SetFactory.Builder<TaskSystem.Task> builder = SetFactory.builder(17, 0);
        builder.addProvider(serverTPSCounterProvider);
        builder.addProvider(spongePingCounterProvider);
        builder.addProvider(extensionServerDataUpdaterProvider);
        builder.addProvider(logsFolderCleanTaskProvider);
        builder.addProvider(dBCleanTaskProvider);
        builder.addProvider(ramAndCpuTaskProvider);
        builder.addProvider(diskTaskProvider);
        // The Registrar and ShutdownDataPreservation, two entries later, are both tasks; the
        // Registrar wraps ShutdownHook, which holds that same preservation object.
        builder.addProvider(registrarProvider);
        builder.addProvider(cleanTaskProvider);
        builder.addProvider(shutdownDataPreservationProvider);
        builder.addProvider(oldDependencyCacheDeletionTaskProvider);
        builder.addProvider(resourceWriteTaskProvider);
        builder.addProvider(activeCookieExpiryCleanupTaskProvider);
        // AddressAllowList is a task as well as an input to IpAllowListMatcher; both hold the same
        // cached instance.
        builder.addProvider(addressAllowListProvider);
        builder.addProvider(installedPluginGatheringTaskProvider);
        builder.addProvider(banStatusUpkeepTaskProvider);
        // Last task, the same cached batch task AccessLogger writes through.
        builder.addProvider(accessLogBatchTaskProvider);
        return builder.build();
    }

    @Override
    public PlanCommand planCommand() {
      // The first call builds PlanCommand and, through its providers, every cached object it
      // needs; later calls return the same object.
      return planCommandProvider.get();
    }

    @Override
    public PlanSystem system() {
      // The first call builds PlanSystem and most of the graph behind it; later calls return the
      // same cached instance.
      return planSystemProvider.get();
    }

    @Override
    public ServerShutdownSave serverShutdownSave() {
      // Returns the cached SpongeServerShutdownSave typed as ServerShutdownSave; it is the same
      // object SpongeListenerSystem and ShutdownDataPreservation receive.
      return spongeServerShutdownSaveProvider.get();
    }

    @Override
    public ErrorLogger errorLogger() {
      // Resolves through the error-logger placeholder to the module's ErrorLogger, backed by the
      // cached PluginErrorLogger shared with every other ErrorLogger consumer.
      return provideErrorLoggerProvider.get();
    }
  }
}
