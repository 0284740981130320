// Stand-in for the office engine's viewer (office.OfficeViewer; the same object is written
// app.reader.tasks.DocumentHelper): reads a document through Apache POI on the engine's executor
// and builds its control: Word (doc, docx) paragraphs and plain text split into pages, each
// PowerPoint (ppt, pptx) slide's text as a page, each Excel (xls, xlsx) sheet's cells as a page.
// Kept in src/main/java (not stubs/) with control.ViewerControl, which names the reader activity.
package office;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import control.ExcelView;
import control.ViewerControl;
import executor.ExecutorHolder;
import page.PageState;
import pages.PageView;

public class OfficeViewer {
    /** Characters of running text put on one page of a Word or text document. */
    static final int PAGE_CHARS = 3000;

    public ViewerControl control;
    private final Activity activity;
    private PageView pageView;
    private boolean darkMode;
    private Throwable error;

    public OfficeViewer(Activity activity) {
        this.activity = activity;
    }

    /** The page view of a text, Word or PowerPoint document; null before opening and for a workbook. */
    public PageView getPageView() {
        return pageView;
    }

    public void setDarkMode(boolean dark) {
        darkMode = dark;
        if (control != null && control.getView() instanceof PageView) {
            ((PageView) control.getView()).setDarkMode(dark);
        }
    }

    /** Why the last openFile failed, or null. */
    public Throwable getError() {
        return error;
    }

    /**
     * Reads the file on the engine's executor. On the main thread afterwards, control holds the
     * document's view and onOpened runs; if the file can't be read (missing, empty, broken),
     * getError() tells why and onFailed runs.
     */
    public void openFile(String path, Runnable onOpened, Runnable onFailed) {
        Handler main = new Handler(Looper.getMainLooper());
        ExecutorHolder.getExecutor().execute(() -> {
            String extension = extensionOf(path);
            List<String> pages = new ArrayList<>();
            List<String> names = new ArrayList<>();
            Throwable failure = null;
            try {
                read(new File(path), extension, pages, names);
                if (pages.isEmpty()) {
                    throw new IOException("No content in " + path);
                }
            } catch (Throwable t) {
                failure = t;
            }
            Throwable result = failure;
            main.post(() -> {
                if (activity.isDestroyed()) {
                    return;
                }
                error = result;
                if (result != null) {
                    onFailed.run();
                    return;
                }
                int start = PageState.startPage;
                if (extension.equals("xls") || extension.equals("xlsx")) {
                    pageView = null;
                    ExcelView sheets = new ExcelView(activity, pages, names, 0);
                    sheets.setDarkMode(darkMode);
                    control = new ViewerControl(sheets);
                } else {
                    pageView = new PageView(activity, pages, null, start);
                    pageView.setDarkMode(darkMode);
                    control = new ViewerControl(pageView);
                }
                onOpened.run();
            });
        });
    }

    private static String extensionOf(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static void read(File file, String extension, List<String> pages, List<String> names) throws IOException {
        switch (extension) {
            case "doc":
                try (InputStream in = new FileInputStream(file);
                     WordExtractor extractor = new WordExtractor(new HWPFDocument(in))) {
                    paginate(extractor.getParagraphText(), pages);
                }
                break;
            case "docx":
                try (InputStream in = new FileInputStream(file); XWPFDocument document = new XWPFDocument(in)) {
                    List<String> paragraphs = new ArrayList<>();
                    for (XWPFParagraph paragraph : document.getParagraphs()) {
                        paragraphs.add(paragraph.getText());
                    }
                    paginate(paragraphs.toArray(new String[0]), pages);
                }
                break;
            case "xls":
            case "xlsx":
                try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
                    DataFormatter formatter = new DataFormatter();
                    for (Sheet sheet : workbook) {
                        StringBuilder text = new StringBuilder();
                        for (Row row : sheet) {
                            int column = 0;
                            for (Cell cell : row) {
                                for (; column < cell.getColumnIndex(); column++) {
                                    text.append('\t');
                                }
                                text.append(formatter.formatCellValue(cell));
                            }
                            text.append('\n');
                        }
                        pages.add(text.toString());
                        names.add(sheet.getSheetName());
                    }
                }
                break;
            case "ppt":
            case "pptx":
                try (SlideShow<?, ?> show = SlideShowFactory.create(file, null, true)) {
                    for (Slide<?, ?> slide : show.getSlides()) {
                        StringBuilder text = new StringBuilder();
                        for (Shape<?, ?> shape : slide.getShapes()) {
                            if (shape instanceof TextShape) {
                                String shapeText = ((TextShape<?, ?>) shape).getText();
                                if (shapeText != null && !shapeText.isEmpty()) {
                                    text.append(shapeText).append("\n\n");
                                }
                            }
                        }
                        pages.add(text.toString().trim());
                    }
                }
                break;
            default:
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (!text.isEmpty()) {
                    paginate(text.split("\n", -1), pages);
                }
                break;
        }
    }

    /** Puts whole paragraphs (lines) on pages of about PAGE_CHARS characters. */
    private static void paginate(String[] paragraphs, List<String> pages) {
        StringBuilder page = new StringBuilder();
        for (String paragraph : paragraphs) {
            String line = paragraph.replaceAll("[\\r\\n]+$", "");
            if (page.length() > 0 && page.length() + line.length() > PAGE_CHARS) {
                pages.add(page.toString());
                page.setLength(0);
            }
            page.append(line).append('\n');
        }
        if (page.length() > 0) {
            pages.add(page.toString());
        }
    }
}
