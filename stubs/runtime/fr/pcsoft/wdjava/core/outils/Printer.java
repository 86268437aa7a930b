// Stand-in for the maker's runtime: prints a text through Android's print service, as a PDF page.
package fr.pcsoft.wdjava.core.outils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.FileOutputStream;
import java.io.IOException;

public final class Printer {
    private Printer() {
    }

    public static void print(String texte) {
        WDFenetre f = WDFenetre.getFenetreEnCours();
        Activity activite = f == null ? null : f.getActivite();
        if (activite == null) {
            throw new WDException("Aucune fenêtre pour imprimer");
        }
        UIThread.executer(() -> ((PrintManager) activite.getSystemService(Context.PRINT_SERVICE))
                .print(activite.getTitle().toString(), new Document(activite, texte), null));
    }

    /** One page holding the text, line by line. */
    private static final class Document extends PrintDocumentAdapter {
        private final Context ctx;
        private final String texte;
        private PrintAttributes attributs;

        Document(Context ctx, String texte) {
            this.ctx = ctx;
            this.texte = texte;
        }

        @Override
        public void onLayout(PrintAttributes avant, PrintAttributes apres, CancellationSignal annulation, LayoutResultCallback retour,
                Bundle extras) {
            attributs = apres;
            retour.onLayoutFinished(new PrintDocumentInfo.Builder("impression.pdf").setPageCount(1).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal annulation, WriteResultCallback retour) {
            PrintedPdfDocument pdf = new PrintedPdfDocument(ctx, attributs);
            PdfDocument.Page page = pdf.startPage(0);
            Canvas c = page.getCanvas();
            Paint p = new Paint();
            float y = 40;
            for (String ligne : texte.split("\\r?\\n")) {
                c.drawText(ligne, 40, y, p);
                y += p.getFontSpacing();
            }
            pdf.finishPage(page);
            try (FileOutputStream sortie = new FileOutputStream(destination.getFileDescriptor())) {
                pdf.writeTo(sortie);
                retour.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
            } catch (IOException e) {
                retour.onWriteFailed(e.getMessage());
            } finally {
                pdf.close();
            }
        }
    }
}
