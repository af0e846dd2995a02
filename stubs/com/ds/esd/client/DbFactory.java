// Stands in for the platform's database factory of one data source: reads its tables through JDBC metadata.
package com.ds.esd.client;

import com.ds.common.database.metadata.ProviderConfig;
import com.ds.common.database.metadata.TableInfo;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DbFactory {

    private final ProviderConfig config;

    public DbFactory(ProviderConfig config) {
        this.config = config;
    }

    /** The tables of the connection's current catalog and schema; a non-null argument is a table name pattern. */
    public List<TableInfo> getTableInfos(Object tableNamePattern) throws SQLException {
        List<TableInfo> tables = new ArrayList<>();
        try (Connection conn = connect()) {
            DatabaseMetaData meta = conn.getMetaData();
            String pattern = tableNamePattern == null ? "%" : tableNamePattern.toString();
            try (ResultSet rs = meta.getTables(conn.getCatalog(), conn.getSchema(), pattern, new String[]{"TABLE", "BASE TABLE"})) {
                while (rs.next()) {
                    tables.add(new TableInfo(rs.getString("TABLE_NAME"), rs.getString("REMARKS"), config.getConfigKey()));
                }
            }
        }
        return tables;
    }

    /** The column names of a table, in their ordinal order. */
    public List<String> getColumnNames(String tableName) throws SQLException {
        List<String> columns = new ArrayList<>();
        try (Connection conn = connect();
             ResultSet rs = conn.getMetaData().getColumns(conn.getCatalog(), conn.getSchema(), tableName, "%")) {
            while (rs.next()) {
                columns.add(rs.getString("COLUMN_NAME"));
            }
        }
        return columns;
    }

    private Connection connect() throws SQLException {
        return DriverManager.getConnection(config.getUrl(), config.getUser(), config.getPassword());
    }
}
