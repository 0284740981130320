package app.filescan

import com.test.hftq.application.RBApplication
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RootFileScanner {
    /**
     * 获取根目录文件
     */
    suspend fun run(): List<File> {
        // Only checks that the application exists; without it the result is empty.
        RBApplication.instance
            ?: return emptyList()

        val rootDirectory = FileRepository.filesDir
        // The directory walk blocks, so it runs on the IO dispatcher.
        val results = withContext(Dispatchers.IO) {
            ScanDirectory(rootDirectory)
        }
        return results
    }
}
