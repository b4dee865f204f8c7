import com.talrivex.doorandroid.R;

/** A caller that uses the app's resource ids by name, as its screens and views do. */
public class RExample {
    public static void main(String[] args) {
        System.out.printf("R.layout.login = 0x%08x%n", R.layout.login);
        System.out.printf("R.id.btn_login = 0x%08x%n", R.id.btn_login);
        System.out.printf("R.color.green_color = 0x%08x%n", R.color.green_color);
        System.out.printf("R.styleable.CirclePageIndicator[R.styleable.CirclePageIndicator_radius] = 0x%08x (R.attr.radius = 0x%08x)%n",
                R.styleable.CirclePageIndicator[R.styleable.CirclePageIndicator_radius], R.attr.radius);
    }
}
