/*
 * Describes the Gson target type, a List of RemoteFile or subtypes, for deserializing JSON lists.
 */
package com.test.hftq.remotefiles;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RemoteFilesManager$remoteFiles$listType$1 extends TypeToken<List<? extends RemoteFile>> {}
