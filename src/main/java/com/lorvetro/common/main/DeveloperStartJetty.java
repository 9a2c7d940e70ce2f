/*
 * Boots the process in a fixed order. It builds the Spring context from SpringConfig and hands it
 * to ServiceBeanContext, runs InitReve.init, and then starts Jetty with a Jersey servlet serving
 * the resources under com.lorvetro.restful. The port comes from the server.port setting through
 * ConfigHelper. SpringConfig supplies a pooled MariaDB data source from the jdbc settings and a
 * MyBatis session factory that loads every mapper XML under mapper/ on the classpath.
 */
package com.lorvetro.common.main;

import com.lorvetro.common.framework.config.ConfigHelper;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.init.InitReve;

import javax.sql.DataSource;

import org.apache.ibatis.datasource.pooled.PooledDataSource;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.server.ServerProperties;
import org.glassfish.jersey.servlet.ServletContainer;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Starts the service: the Spring context with the services and the MyBatis mappers, the timed
 * jobs of InitReve, and the Jersey resources in Jetty on the configured port.
 */
public final class DeveloperStartJetty {

    private static final Logger log = LogManager.getLogger(DeveloperStartJetty.class);

    private static final DeveloperStartJetty INSTANCE = new DeveloperStartJetty();

    private Server server;

    private DeveloperStartJetty() {
    }

    public static DeveloperStartJetty getInstance() {
        return INSTANCE;
    }

    /**
     * Starts once; a second call finds the server running and returns.
     */
    public synchronized void startJetty() throws Exception {
        // Because the method is synchronized, concurrent callers cannot both pass this check and
        // start two servers.
        if (server != null) {
            return;
        }
        // The context is published before the jobs and the HTTP layer start, so bean lookups
        // through ServiceBeanContext find it.
        ServiceBeanContext.getInstance().setContext(new AnnotationConfigApplicationContext(SpringConfig.class));
        new InitReve().init();

        // The configuration scans com.lorvetro.restful for resources, enables Jackson for JSON,
        // and returns bean validation errors in the response body.
        ResourceConfig resourceConfig = new ResourceConfig()
                .packages("com.lorvetro.restful")
                .register(JacksonFeature.class)
                .property(ServerProperties.BV_SEND_ERROR_IN_RESPONSE, true);
        ServletContextHandler handler = new ServletContextHandler();
        handler.addServlet(new ServletHolder(new ServletContainer(resourceConfig)), "/*");
        // If server.port is missing, Integer.parseInt receives null and throws
        // NumberFormatException, and no server is created.
        server = new Server(Integer.parseInt(ConfigHelper.getValue("server.port")));
        server.setHandler(handler);
        server.start();
        log.info("服务已启动，端口 " + ConfigHelper.getValue("server.port"));
    }

    /**
     * Services under com.lorvetro.service are found by component scanning, and the mapper
     * interfaces under com.lorvetro.mapper become MyBatis mapper beans.
     */
    @Configuration
    @ComponentScan("com.lorvetro.service")
    @MapperScan("com.lorvetro.mapper")
    static class SpringConfig {

        @Bean
        public DataSource dataSource() {
            // The pooled data source comes from MyBatis itself and uses the MariaDB driver. A null
            // url, user or password from ConfigHelper is passed through unchanged.
            return new PooledDataSource("org.mariadb.jdbc.Driver", ConfigHelper.getValue("jdbc.url"),
                    ConfigHelper.getValue("jdbc.username"), ConfigHelper.getValue("jdbc.password"));
        }

        @Bean
        public SqlSessionFactory sqlSessionFactory(DataSource dataSource) throws Exception {
            SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
            factory.setDataSource(dataSource);
            // The classpath*: prefix collects matching XML files from every classpath root,
            // whether a jar or a directory.
            factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:mapper/*.xml"));
            org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
            // This maps underscore column names such as create_date onto camel-case properties
            // such as createDate.
            configuration.setMapUnderscoreToCamelCase(true);
            factory.setConfiguration(configuration);
            // getObject builds the factory right here, so the bean registered is the
            // SqlSessionFactory itself.
            return factory.getObject();
        }
    }
}
