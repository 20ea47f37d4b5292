/*
 * Computes a body mass index from the weight and height the user types and shows a French category
 * for it. Nothing happens until the button is tapped. Its listener checks that a sex is chosen and
 * both fields are filled, converts height to metres and passes both numbers to calculIMC. It then
 * gives the result and the checked button's label to interpretIMC and writes the returned category
 * into the result view. The view fields are bound in onCreateView and read only by that listener.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ma.fitnessma.R;
import ma.fitnessma.utils.Typefaces;

@SuppressLint("ValidFragment")
public class ImcFragment extends Fragment {


    EditText poid, taille;
    RadioButton homme, femme;
    Button buttonCalculer;
    TextView result;
    RadioGroup radioGroupSexe;

    public ImcFragment() {}

    /**
     * Builds a fragment with no arguments, which is the same as calling the public constructor.
     */
    public static ImcFragment newInstance() {
        ImcFragment fragment = new ImcFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imc, container, false);
        poid = (EditText) view.findViewById(R.id.et_poid);
        taille = (EditText) view.findViewById(R.id.et_taille);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        textView.setTypeface(Typefaces.get(getActivity(), "Roboto-Black"));
        TextView textView2 = (TextView) view.findViewById(R.id.textView2);
        textView2.setTypeface(Typefaces.get(getActivity(), "Roboto-Black"));
        homme = (RadioButton) view.findViewById(R.id.rb_homme);
        femme = (RadioButton) view.findViewById(R.id.rb_femme);

        radioGroupSexe = (RadioGroup) view.findViewById(R.id.rg_sexe);
        buttonCalculer = (Button) view.findViewById(R.id.btn_calculer);
        result = (Button) view.findViewById(R.id.tv_result);


        buttonCalculer.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 while no button in the group is checked, so a
                // tap before choosing a sex does nothing.
                if (radioGroupSexe.getCheckedRadioButtonId() == -1 ){
                    // no sex selected: nothing to compute
                }else{
                    // get selected radio button from radioGroup
                    int selectedId = radioGroupSexe.getCheckedRadioButtonId();

                    // find the radiobutton by returned id
                    View radioButton = radioGroupSexe.findViewById(selectedId);

                    // The checked id is mapped back to a child index and then to the button itself
                    // so its label can be read. That label, not the id, decides which branch
                    // interpretIMC takes.
                    int idx = radioGroupSexe.indexOfChild(radioButton);


                    // get the radiobutton at that index
                    RadioButton r = (RadioButton) radioGroupSexe.getChildAt(idx);

                    String selectedtext = (String) r.getText();

                    boolean poidSaisi, tailleSaisie;

                    // Only emptiness is checked here. A field holding only spaces counts as filled
                    // and is left to the parse below.
                    poidSaisi = !(poid.getText().toString().isEmpty());
                    tailleSaisie = !(taille.getText().toString().isEmpty());
                    //Interpreter
                    if (poidSaisi && tailleSaisie) {

                        // Height is typed in centimetres and divided by 100 to get metres.
                        // Example: 70 and 175 give 70 / (1.75 × 1.75) ≈ 22.86, which is
                        // "corpulence normale". Text that is not a number, such as a lone ".",
                        // leaves the result as it is. A height of 0 gives an infinite float, which
                        // falls in the last band.
                        try {
                            double imc = calculIMC(Float.parseFloat(poid.getText().toString()),Float.parseFloat(taille.getText().toString())/100);

                            result.setText("R\u00e9sultat : "+interpretIMC(imc, selectedtext));
                        } catch (NumberFormatException e) {
                            // not a number: nothing to compute
                        }
                    }
                }

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Divides weight by the square of height, so height must already be in metres. With 0 for both
     * inputs the result is NaN, which fails every comparison in interpretIMC and lands in its last
     * band.
     */
    Float calculIMC(Float poids, Float taille) {
        return poids / (taille * taille);
    }

    /**
     * Maps an index to a category by half-open bands: below 16, 16 to under 18.5, 18.5 to under
     * 25, 25 to under 30, 30 to under 35, 35 to under 40, and 40 or more. A boundary value goes to
     * the higher band, so exactly 25.0 gives surpoids and a negative value gives famine.
     */
    private String interpretIMC(double imcValue, String selection) {

        if (selection.equalsIgnoreCase("homme")) {

            if (imcValue < 16)
                return "famine";
            else if (imcValue < 18.5)
                return "maigreur";
            else if (imcValue < 25)
                return "corpulence normale";
            else if (imcValue < 30)
                return "surpoids";
            else if (imcValue < 35)
                return "ob\u00e9sit\u00e9 mod\u00e9r\u00e9e";
            else if (imcValue < 40)
                return "ob\u00e9sit\u00e9 s\u00e9v\u00e8re";
            else
                return "ob\u00e9sit\u00e9 morbide ou massive";
        } else if (selection.equalsIgnoreCase("femme")) {

            // The femme branch uses the same thresholds and labels as the homme branch, so both
            // sexes get the same category for the same index.
            if (imcValue < 16)
                return "famine";
            else if (imcValue < 18.5)
                return "maigreur";
            else if (imcValue < 25)
                return "corpulence normale";
            else if (imcValue < 30)
                return "surpoids";
            else if (imcValue < 35)
                return "ob\u00e9sit\u00e9 mod\u00e9r\u00e9e";
            else if (imcValue < 40)
                return "ob\u00e9sit\u00e9 s\u00e9v\u00e8re";
            else
                return "ob\u00e9sit\u00e9 morbide ou massive";
        }
        // Reached when the label matches neither homme nor femme (case is ignored), which leaves
        // the result text with only its prefix.
        return "";
    }


}
