/*
 * Keeps one process-wide Room database named "eko" holding account, API key, push token, push
 * config and endpoint URL records. Before opening it, init brings the file on disk into line with
 * the requested encryption mode: it deletes the file or encrypts it in place. It then opens the
 * file through BaseRoomDatabase with the auth key and the registered migrations. get hands out the
 * stored instance, so init must run first; Room implements the abstract DAO accessors.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.TypeConverters;

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption;
import com.elvivik.socialcloud.sdk.infra.db.DBEncryptionUtils;
import com.elvivik.socialcloud.sdk.log.AmityLog;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPushConfigStateConverter;
import com.syvavia.ekosdk.internal.data.dao.AmityUploadUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.migration.EkoDatabaseMigrations;
import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.data.model.EkoApiKey;
import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;
import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import java.io.File;

@Database(
    version = 13,
    entities = {
        EkoAccount.class,
        EkoApiKey.class,
        EkoFcmToken.class,
        EkoBaiduToken.class,
        EkoPushConfig.class,
        EkoHttpUrl.class,
        EkoMqttUrl.class,
        AmityUploadUrl.class
    }
)
@TypeConverters({EkoPushConfigStateConverter.class,
    DateTimeTypeConverter.class
})
public abstract class EkoDatabase extends BaseRoomDatabase {

    // Shared singleton: it is null until init assigns it, and its current value is passed back
    // into BaseRoomDatabase.init on every reopen.
    private static EkoDatabase ekoDatabase;
    private static final String AUTH_DB_NAME = "eko";

    // Synchronized on the class so two callers never inspect, delete or encrypt the same file at
    // the same time.
    public static synchronized void init(Context context,
                                         AmityDBEncryption dbEncryption) {
        File dbFile = context.getDatabasePath(AUTH_DB_NAME);
        DBEncryptionUtils.State dbState = DBEncryptionUtils.INSTANCE.getDatabaseState(context, dbFile);

        // Auth encryption requested: a file encrypted under a different key is deleted, so it is
        // rebuilt empty under the current key, while a plain file is encrypted in place and keeps
        // its rows.
        if (dbEncryption instanceof AmityDBEncryption.AUTH ||
                dbEncryption instanceof AmityDBEncryption.ALL) {
            if (dbState == DBEncryptionUtils.State.ENCRYPTED) {
                boolean passPhraseCorrect = DBEncryptionUtils.INSTANCE.isPassPhraseCorrect(context, dbFile,
                        dbEncryption.getAuthDBKey());
                if (!passPhraseCorrect) {
                    AmityLog.INSTANCE.tag("amityEncryption").d("re-creating auth file with new key");
                    dbFile.delete();
                }
            } else if (dbState == DBEncryptionUtils.State.UNENCRYPTED) {
                AmityLog.INSTANCE.tag("amityEncryption").d("re-creating auth file with encryption");
                DBEncryptionUtils.INSTANCE.encrypt(context, dbFile, dbEncryption.getAuthDBKey());
            }
        } else if (dbState == DBEncryptionUtils.State.ENCRYPTED) {
            AmityLog.INSTANCE.tag("amityEncryption").d("re-creating auth file without encryption");
            dbFile.delete();
        } else if (dbState == DBEncryptionUtils.State.UNENCRYPTED && ekoDatabase != null) {
            // already init
            return;
        }

        // The auth key is passed even when no encryption was requested, and the migration chain
        // starts from FIRST_MIGRATION_VERSION.
        ekoDatabase = BaseRoomDatabase.init(
            context,
            EkoDatabase.class,
            AUTH_DB_NAME,
            ekoDatabase,
            true,
            dbEncryption.getAuthDBKey(),
            EkoDatabaseMigrations.getAllMigrations(),
            EkoDatabaseMigrations.FIRST_MIGRATION_VERSION
        );
    }

    // Not synchronized, and returns null if init has not yet run.
    public static EkoDatabase get() {
        return ekoDatabase;
    }

    public abstract EkoHttpUrlDao httpUrlDao();

    public abstract EkoMqttUrlDao mqttUrlDao();

    public abstract AmityUploadUrlDao uploadUrlDao();

    public abstract EkoApiKeyDao apiKeyDao();

    public abstract EkoAccountDao accountDao();

    public abstract EkoFcmTokenDao fcmTokenDao();

    public abstract EkoBaiduTokenDao baiduTokenDao();

    public abstract EkoPushConfigDao pushConfigDao();
}
