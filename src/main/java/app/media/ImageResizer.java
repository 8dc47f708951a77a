package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;

import io.reactivex.Single;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Redimensionador de imágenes.
 *
 * Características:
 * - Calcula el tamaño de muestra para eficiencia de memoria
 * - Preserva la proporción mediante recorte opcional
 * - Maneja rotación EXIF
 * - Soporta recorte centrado y modo de ajuste
 */
public class ImageResizer {

    public enum ResizeMode {
        /**
         * Ajusta las dimensiones de la imagen al tamaño especificado
         * y oculta las partes que excedan el tamaño especificado
         */
        CROP,
        /**
         * Modo Ajustar
         * Escala la imagen uniformemente para que quepa
         * en el tamaño de destino
         */
        FIT
    }

    /**
     * Redimensiona una imagen con las dimensiones máximas especificadas.
     * Utiliza modo FIT.
     *
     * @param imagePath Ruta al archivo de imagen
     * @param maxWidth  Ancho máximo
     * @param maxHeight Altura máxima
     * @param maxSize   Tamaño máximo en kilo bytes
     * @return Archivo de imagen redimensionado
     */
    public static File resizeImage(String imagePath, int maxWidth, int maxHeight, int maxSize) throws IOException {
        // Read the orientation before any rewrite, because every JPEG written below comes from a
        // Bitmap and carries no EXIF orientation tag, so the rotation has to be applied to the
        // pixels instead.
        float rotation = readExifRotation(imagePath);
        Bitmap originalImage = decodeSampled(imagePath, maxWidth, maxHeight, ResizeMode.FIT);

        // Sampling divides by a whole number and can leave the image larger than the limit. For
        // example, 4000x3000 with a 3000x3000 limit samples at 1 and still needs scaling to
        // 3000x2250.
        if (originalImage.getWidth() > maxWidth ||
                originalImage.getHeight() > maxHeight) {
            Bitmap scaledBitmap = scaleBitmap(originalImage, maxWidth, maxHeight, ResizeMode.FIT);
            originalImage.recycle();
            File scaledImage = new File(imagePath);

            FileOutputStream fos = new FileOutputStream(scaledImage);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // Writes the rotated copy over the same path at quality 100. compressToSize then
            // measures and rewrites that file.
            saveBitmap(imagePath, scaledBitmap, rotation);
            scaledBitmap.recycle();
            return compressToSize(scaledImage, maxSize);
        } else {
            // The file is still re-encoded so the rotation is applied, and is then recompressed
            // toward maxSize.
            saveBitmap(imagePath, originalImage, rotation);
            originalImage.recycle();
            return compressToSize(new File(imagePath), maxSize);
        }
    }

    /**
     * Redimensiona async la imagen especificada
     *
     * @param imagePath Ruta al archivo de imagen
     * @return Single<File>
     */
    public static Single<File> resizeImageAsync(String imagePath) {
        // Defaults are at most 3000x3000 pixels and about 1000 KB.
        return resizeImageAsync(imagePath, 3000, 3000, 1000);
    }

    /**
     * Redimensiona async la imagen especificada
     *
     * @param imagePath Ruta al archivo de imagen
     * @param maxWidth  Ancho máximo
     * @param maxHeight Altura máxima
     * @param maxSize   Tamaño máximo en kilo bytes
     * @return Single<File>
     */
    public static Single<File> resizeImageAsync(String imagePath, int maxWidth, int maxHeight, int maxSize) {
        // Nothing runs until subscription. An IOException reaches the subscriber as onError, and
        // the work runs on whatever scheduler the caller subscribes on.
        return Single.fromCallable(() -> ImageResizer.resizeImage(imagePath, maxWidth, maxHeight, maxSize));
    }

    /**
     * Calcula el tamaño de muestra para decodificar una imagen con las dimensiones deseadas.
     */
    public static int computeSampleSize(int originalWidth, int originalHeight, int reqWidth, int reqHeight, ResizeMode mode) {
        // FIT divides along the side that limits the fit. For example, 4000x2000 into 1000x1000
        // has ratio 2 > 1, so the sample is 4000/1000 = 4, giving 1000x500. BitmapFactory treats
        // values below 1 as 1 and rounds others down to a power of two.
        if (mode == ResizeMode.FIT) {
            float widthRatio = (float) originalWidth / originalHeight;
            float reqRatio = (float) reqWidth / reqHeight;

            if (widthRatio > reqRatio) {
                return originalWidth / reqWidth;
            } else {
                return originalHeight / reqHeight;
            }
        } else {
            // CROP divides along the other side so the sampled image still covers the target. The
            // same 4000x2000 case samples at 2000/1000 = 2, giving 2000x1000, which is then
            // cropped.
            float widthRatio = (float) originalWidth / originalHeight;
            float reqRatio = (float) reqWidth / reqHeight;

            if (widthRatio > reqRatio) {
                return originalHeight / reqHeight;
            } else {
                return originalWidth / reqWidth;
            }
        }
    }

    /**
     * Calcula el rectángulo de recorte para mantener la relación de aspecto del destino
     * centrando el recorte.
     */
    public static Rect computeCropRect(int originalWidth, int originalHeight, int targetWidth, int targetHeight, ResizeMode mode) {
        // FIT uses the whole source as the source rectangle.
        if (mode != ResizeMode.CROP) {
            return new Rect(0, 0, originalWidth, originalHeight);
        }

        float originalRatio = (float) originalWidth / originalHeight;
        float targetRatio = (float) targetWidth / targetHeight;

        // For example, 4000x2000 to a 1000x1000 target gives cropWidth 2000 and cropX 1000, so the
        // rect is (1000,0)-(3000,2000).
        if (originalRatio > targetRatio) {
            // La imagen es demasiado ancha, recorte a los lados
            int cropWidth = (int) (originalHeight * targetRatio);
            int cropX = (originalWidth - cropWidth) / 2;

            return new Rect(cropX, 0, cropX + cropWidth, originalHeight);
        } else {
            // La imagen es demasiado alta, recorte arriba/abajo
            int cropHeight = (int) (originalWidth / targetRatio);
            int cropY = (originalHeight - cropHeight) / 2;

            return new Rect(0, cropY, originalWidth, cropY + cropHeight);
        }
    }

    /**
     * Calcula el rectángulo de destino manteniendo la relación de aspecto original.
     * Usado cuando NO estamos cortando, solo escalando al tamaño objetivo.
     */
    public static Rect computeFitRect(int originalWidth, int originalHeight, int targetWidth, int targetHeight, ResizeMode mode) {
        // The rect always starts at the origin, so its size becomes the output bitmap size.
        if (mode != ResizeMode.FIT) {
            // Para modo CROP, llena exactamente las dimensiones objetivo
            return new Rect(0, 0, targetWidth, targetHeight);
        }

        float originalRatio = (float) originalWidth / originalHeight;
        float targetRatio = (float) targetWidth / targetHeight;

        // For example, 4000x2000 into 1000x1000 gives fitHeight 500 and a 1000x500 rect. Sizes are
        // truncated, not rounded.
        if (originalRatio > targetRatio) {
            // La imagen es más ancha que el objetivo, ajustar al ancho
            int fitHeight = (int) (targetWidth / originalRatio);
            return new Rect(0, 0, targetWidth, fitHeight);
        } else {
            // La imagen es más alta que el objetivo, ajustar a la altura
            int fitWidth = (int) (targetHeight * originalRatio);
            return new Rect(0, 0, fitWidth, targetHeight);
        }
    }

    /**
     * Lee la orientación EXIF y devuelve el ángulo de rotación necesario.
     */
    public static float readExifRotation(String imagePath) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                // Flipped or transposed orientations fall through to 0, so no mirroring is
                // applied.
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    // -90 rotates the same way as 270 for Matrix.setRotate.
                    return -90;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable tag means no rotation, and the resize still goes ahead.
            return 0;
        }
    }

    /**
     * Decodifica el mapa de bits con el tamaño de muestra calculado.
     */
    public static Bitmap decodeSampled(String imagePath, int maxWidth, int maxHeight, ResizeMode mode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // This must be reset, otherwise the second decode also returns no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight, mode);
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * Escala el mapa de bits según el modo indicado.
     */
    public static Bitmap scaleBitmap(Bitmap sourceImage, int maxWidth, int maxHeight, ResizeMode mode) {
        // Calcular el rectángulo de recorte si estamos en modo CROP
        Rect cropRect = computeCropRect(sourceImage.getWidth(), sourceImage.getHeight(), maxWidth, maxHeight, mode);

        // Calcular rectángulo de destino preservando la relación de aspecto
        Rect destRect = computeFitRect(sourceImage.getWidth(), sourceImage.getHeight(), maxWidth, maxHeight, mode);

        // Crear mapa de bits con tamaño calculado
        Bitmap output = Bitmap.createBitmap(destRect.width(), destRect.height(), Bitmap.Config.ARGB_8888);
        // The source region cropRect is drawn into destRect. Filtering smooths the downscale. The
        // caller owns and recycles both the source and the output.
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(sourceImage, cropRect, destRect, paint);

        return output;
    }

    /**
     * Recomprime la imagen con una calidad calculada a partir de la proporción
     * entre el tamaño actual y el tamaño objetivo.
     *
     * @param imageFile     Archivo de imagen a comprimir
     * @param targetSizeKB  Tamaño objetivo en kilo bytes
     * @return Archivo de imagen comprimido
     */
    public static File compressToSize(File imageFile, int targetSizeKB) throws IOException {
        // Calcular tamaño actual en KB
        int currentSizeKB = (int) (imageFile.length() / 1024);

        // Calcular calidad necesaria desde 100%
        int quality = 100;

        // For example, 1500 KB against a 1000 KB target gives 1000*100/1500 = 66, and twice the
        // target gives 50. Quality falls in proportion to the size ratio. This is a single
        // pass, and the resulting size is not checked.
        if (currentSizeKB > targetSizeKB) {
            // Calcular calidad necesaria basada en proporción de tamaño
            quality = Math.max(0, targetSizeKB * 100 / currentSizeKB);
        }

        // Decodificar bitmap original usando BitmapFactory directamente
        Bitmap originalBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());

        // Recomprimir con calidad calculada
        FileOutputStream fos = new FileOutputStream(imageFile);
        // This overwrites the same file that was just measured.
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        fos.flush();
        fos.close();

        originalBitmap.recycle();
        return imageFile;
    }

    /**
     * Guarda el mapa de bits en el archivo con rotación opcional.
     *
     * @param imagePath Ruta del archivo de salida
     * @param scaled    Mapa de bits a guardar
     * @param rotation  Ángulo de rotación
     * @return Verdadero si tuvo éxito
     */
    public static boolean saveBitmap(String imagePath, Bitmap scaled, float rotation) {
        // The rotated copy is a new bitmap. The caller's bitmap is left as it is and remains the
        // caller's to recycle.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, false);
        }

        try {
            FileOutputStream out = new FileOutputStream(imagePath);
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
