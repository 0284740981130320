/*
 * Final subclass of OkDownload's FileBusyAfterRunException that adds no members.
 */
package download.exception;

import com.liulishuo.okdownload.core.exception.FileBusyAfterRunException;

public final class FileBusyAfterRunException2 extends FileBusyAfterRunException {
}
