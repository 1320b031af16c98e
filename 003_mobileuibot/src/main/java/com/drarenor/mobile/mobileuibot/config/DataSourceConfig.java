/*
 * Builds one DataSource per database from its spring.datasource.db1 or db2 properties, and a
 * MyBatis-Plus session factory on each. Each factory loads the mapper XML files of its own
 * database folder and has a pagination interceptor. db1's beans are @Primary, so an injection
 * point that asks for a DataSource or SqlSessionFactory without a qualifier gets db1.
 */
package com.drarenor.mobile.mobileuibot.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.baomidou.mybatisplus.extension.spring.MybatisSqlSessionFactoryBean;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * The two MySQL databases: db1 (mapper.db1) and db2 (mapper.db2), each with its own session factory.
 */
@Configuration
public class DataSourceConfig {

    @Bean
    @Primary
    @ConfigurationProperties(prefix = "spring.datasource.db1")
    public DataSource db1DataSource() {
        // The builder gives a bare DataSource, and @ConfigurationProperties then binds the url,
        // the username and the other settings under the prefix onto it.
        return DataSourceBuilder.create().build();
    }

    @Bean
    @ConfigurationProperties(prefix = "spring.datasource.db2")
    public DataSource db2DataSource() {
        return DataSourceBuilder.create().build();
    }

    @Bean
    @Primary
    public SqlSessionFactory db1SqlSessionFactory(@Qualifier("db1DataSource") DataSource dataSource) throws Exception {
        // The @Qualifier ties this factory to db1's DataSource; without it the @Primary one would
        // be picked for both.
        return sqlSessionFactory(dataSource, "db1");
    }

    @Bean
    public SqlSessionFactory db2SqlSessionFactory(@Qualifier("db2DataSource") DataSource dataSource) throws Exception {
        // Gets db2's DataSource by name, so its statements run against db2 even though db1 is
        // primary.
        return sqlSessionFactory(dataSource, "db2");
    }

    private SqlSessionFactory sqlSessionFactory(DataSource dataSource, String db) throws Exception {
        MybatisSqlSessionFactoryBean factory = new MybatisSqlSessionFactoryBean();
        factory.setDataSource(dataSource);
        // classpath*: searches every jar and directory on the classpath; a pattern that matches no
        // file gives an empty array, so the factory then starts without XML statements.
        factory.setMapperLocations(new PathMatchingResourcePatternResolver()
                .getResources("classpath*:mapper/" + db + "/*.xml"));
        // selectPage and the mapper statements that take a Page get their count and LIMIT from this
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // DbType.MARIADB picks the LIMIT dialect that the pagination appends to paged queries.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        factory.setPlugins(interceptor);
        // getObject builds the factory, and each call of this helper makes a separate factory with
        // its own interceptor.
        return factory.getObject();
    }
}
