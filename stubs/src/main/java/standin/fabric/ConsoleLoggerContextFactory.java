// Stand-in for the Fabric server's log4j setup: every logger prints "[LEVEL] [name] message" to stdout.
package standin.fabric;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.message.Message;
import org.apache.logging.log4j.message.MessageFactory;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.simple.SimpleLoggerContext;
import org.apache.logging.log4j.simple.SimpleLoggerContextFactory;
import org.apache.logging.log4j.spi.ExtendedLogger;
import org.apache.logging.log4j.spi.LoggerContext;
import org.apache.logging.log4j.util.PropertiesUtil;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named by the log4j2.loggerContextFactory property, which the host sets before any logger exists.
 */
public class ConsoleLoggerContextFactory extends SimpleLoggerContextFactory {

    private static final LoggerContext CONTEXT = new SimpleLoggerContext() {
        private final Map<String, ExtendedLogger> loggers = new ConcurrentHashMap<>();

        @Override
        public ExtendedLogger getLogger(String name, MessageFactory messageFactory) {
            // The message factory is ignored, where log4j's SimpleLoggerContext builds each logger
            // with the factory it is given.
            return loggers.computeIfAbsent(name, ConsoleLogger::new);
        }
    };

    @Override
    public LoggerContext getContext(String fqcn, ClassLoader loader, Object externalContext, boolean currentContext) {
        return CONTEXT;
    }

    @Override
    public LoggerContext getContext(String fqcn, ClassLoader loader, Object externalContext, boolean currentContext, URI configLocation, String name) {
        return CONTEXT;
    }

    private static class ConsoleLogger extends SimpleLogger {

        ConsoleLogger(String name) {
            super(name, Level.INFO, false, false, false, false, null, null, PropertiesUtil.getProperties(), System.out);
        }

        @Override
        public void logMessage(String fqcn, Level level, Marker marker, Message message, Throwable throwable) {
            System.out.println("[" + level + "] [" + getName() + "] " + message.getFormattedMessage());
            if (throwable != null) throwable.printStackTrace(System.out);
        }
    }
}
