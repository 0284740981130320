package app.layout.model;

import app.layout.grid.Grid;
import app.layout.grid.Row;

public final class LayoutCursor {
   public int rowIndex;
   public int colIndex;
   public float rowPartial;
   public float colPartial;
   public boolean rowDone;
   public boolean colDone;
   public double rowRemaining;
   public double colRemaining;

   // Walks rows and columns until the given distances are used up, skipping hidden ones.
   public final void seek(Grid grid, int cols, int rows) {
      // cols and rows are distances, not counts; a zero or negative distance leaves that axis at
      // index 0, marked done.
      this.rowIndex = 0;
      this.colIndex = 0;
      this.rowPartial = 0.0F;
      this.colPartial = 0.0F;
      this.rowDone = true;
      this.colDone = true;
      this.rowRemaining = (double)rows;
      this.colRemaining = (double)cols;
      boolean compact = grid.config.compact;
      // Sheet limits: 65536 rows and 256 columns in the compact format, 1048576 and 16384 otherwise
      int maxRow;
      if (compact) {
         maxRow = 65536;
      } else {
         maxRow = 1048576;
      }

      int maxCol;
      if (compact) {
         maxCol = 256;
      } else {
         maxCol = 16384;
      }

      if (rows > 0) {
         int firstRow = grid.firstRow;
         int lastRow = grid.lastRow;
         int defaultSize = grid.defaultSize;

         // Hidden rows use no distance but still advance the index; rows outside firstRow..lastRow
         // take defaultSize.
         while(this.rowRemaining >= 1.0) {
            if (this.rowIndex > maxRow) {
               break;
            }

            Row row;
            if (this.rowIndex >= firstRow && this.rowIndex <= lastRow) {
               row = grid.getRow(this.rowIndex);
            } else {
               row = null;
            }

            if (row == null || !row.getHidden()) {
               float height;
               if (row == null) {
                  height = (float)defaultSize;
               } else {
                  height = (float)row.height;
               }

               this.rowPartial = height;
               this.rowRemaining -= height;
            }

            ++this.rowIndex;
         }

         // Reaching the sheet limit clamps to the last visible row and drops the leftover
         // distance.
         if (this.rowIndex == maxRow) {
            this.rowIndex += -1;
            Row row = grid.getRow(this.rowIndex);

            while(row != null && row.getHidden()) {
               this.rowIndex += -1;
               row = grid.getRow(this.rowIndex);
            }

            this.rowRemaining = 0.0;
         } else {
            // Step back to the row where the distance ran out; the absolute remainder is the
            // overshoot. With rows of 20, a distance of 50 goes 30, 10, -10 and stops in row 2
            // with 10 left, not done. A distance of 40 ends at exactly 0 and moves on to row 2,
            // done.
            this.rowIndex += -1;
            this.rowRemaining = Math.abs(this.rowRemaining);
            if (this.rowRemaining < 1.0) {
               ++this.rowIndex;
               this.rowRemaining = 0.0;
            } else {
               this.rowDone = false;
            }
         }
      }

      if (cols > 0) {
         while(this.colRemaining >= 1.0) {
            if (this.colIndex > maxCol) {
               break;
            }

            // Columns follow the same walk, with widths taken from the grid for each visible
            // index.
            if (!grid.isColumnHidden(this.colIndex)) {
               float width = grid.getColumnWidth(this.colIndex);
               this.colPartial = width;
               this.colRemaining -= width;
            }

            ++this.colIndex;
         }

         if (this.colIndex == maxCol) {
            this.colIndex += -1;

            while(grid.isColumnHidden(this.colIndex)) {
               this.colIndex += -1;
            }

            this.colRemaining = 0.0;
         } else {
            this.colIndex += -1;
            this.colRemaining = Math.abs(this.colRemaining);
            if (this.colRemaining < 1.0) {
               ++this.colIndex;
               this.colRemaining = 0.0;
            } else {
               this.colDone = false;
            }
         }

      }
   }
}
