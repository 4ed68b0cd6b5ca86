package net.velverex;

import org.json.JSONObject;

/**
 * A configuration's JSON settings: app/network/EarlyMigrationProvider reads its migrate_sessions_early_v2
 * flag from json. What JSON a configuration carries is not given by the tree; its maker sets json.
 */
public final class ConfigJson {
    public JSONObject json;
}
